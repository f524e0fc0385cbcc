/*
 * Binds the fragment_wifi_check layout, holding its LinearLayout root, a close image, a progress
 * bar and a hint text view in final fields. The inflate overloads create the view tree and pass it
 * to bind, which checks the three required IDs in turn and throws on the first one it does not
 * find.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class FragmentWifiCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseCheck;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLjHint;

  /**
   * Reached only from bind, after each of the three lookups has succeeded, so every field is
   * non-null.
   */
  private FragmentWifiCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseCheck, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvLjHint) {
    this.rootView = rootView;
    this.ivCloseCheck = ivCloseCheck;
    this.progressBar = progressBar;
    this.tvLjHint = tvLjHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching separate from inflation, so
    // bind always gets this layout's own root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wifi_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiCheckBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID is reported: if both progressBar and tv_lj_hint are missing,
    // only progressBar is named.
    missingId: {
      id = R.id.iv_close_check;
      AppCompatImageView ivCloseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_lj_hint;
      AppCompatTextView tvLjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLjHint == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or the cast fails before an instance exists.
      return new FragmentWifiCheckBinding((LinearLayout) rootView, ivCloseCheck, progressBar,
          tvLjHint);
    }
    // Turns the numeric ID left in id into its resource name, so the exception names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
