/*
 * Gives typed access to the layout_account_failure layout: its RelativeLayout root and one
 * AppCompatTextView, tvCloseBack. Both inflate overloads end in bind, which requires that text
 * view to be present under the root and throws otherwise.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class LayoutAccountFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCloseBack;

  private LayoutAccountFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCloseBack) {
    this.rootView = rootView;
    this.tvCloseBack = tvCloseBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attaching happens on the next line, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, id holds tv_close_back whenever the block is left, so a failure always
    // names that view.
    missingId: {
      id = R.id.tv_close_back;
      AppCompatTextView tvCloseBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBack == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutAccountFailureBinding((RelativeLayout) rootView, tvCloseBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
