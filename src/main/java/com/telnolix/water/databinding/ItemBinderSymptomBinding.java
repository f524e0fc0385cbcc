/*
 * Binds an item_binder_symptom layout, a LinearLayout root holding three text views, to typed
 * fields. inflate creates the view and passes it to bind. bind casts the root and looks up each
 * text view by ID in turn. It then either builds the binding or throws, naming the first ID it
 * could not find.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemBinderSymptomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvProgramTitle;

  private ItemBinderSymptomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustom, @NonNull TextView tvContent, @NonNull TextView tvMethod,
      @NonNull TextView tvProgramTitle) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
    this.tvContent = tvContent;
    this.tvMethod = tvMethod;
    this.tvProgramTitle = tvProgramTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderSymptomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderSymptomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout parameters while
    // attachToParent controls attachment; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_binder_symptom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderSymptomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutCustom is the root itself, cast before any lookup, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-ID message.
      LinearLayout layoutCustom = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      return new ItemBinderSymptomBinding((LinearLayout) rootView, layoutCustom, tvContent,
          tvMethod, tvProgramTitle);
    }
    // id still holds the ID of the lookup that broke out; if tv_content and tv_method are found
    // but tv_program_title is not, the message names tv_program_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
