/*
 * Gives typed access to the two views of the item_binder_edit_info layout, a TextView named
 * edTitle and an EditText named evInfo, under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind finds both views by id in that order and throws a NullPointerException
 * naming the first one missing, so no instance exists with a null view.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ItemBinderEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view at ed_title as a TextView, so the layout must declare a TextView or a
   * subclass there.
   */
  @NonNull
  public final TextView edTitle;

  @NonNull
  public final EditText evInfo;

  private ItemBinderEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView edTitle,
      @NonNull EditText evInfo) {
    this.rootView = rootView;
    this.edTitle = edTitle;
    this.evInfo = evInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_title;
      TextView edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ev_info;
      EditText evInfo = ViewBindings.findChildViewById(rootView, id);
      if (evInfo == null) {
        break missingId;
      }

      return new ItemBinderEditInfoBinding((LinearLayout) rootView, edTitle, evInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
