/*
 * Binds the fragment_wifi_config layout: a password field of the EmoJiEditText type, a close image
 * and four text views under a LinearLayout root. Callers use inflate to build the tree, or bind on
 * an existing one. Bind looks up six IDs in a fixed order, and either every field is set or a
 * NullPointerException names the first missing ID.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;

public final class FragmentWifiConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoJiEditText edPass;

  @NonNull
  public final AppCompatImageView ivCloseConfig;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvExitConnect;

  @NonNull
  public final AppCompatTextView tvLjHint;

  @NonNull
  public final AppCompatTextView tvVerifyWifi;

  /**
   * Only bind calls this, with the six views it found plus the root cast to LinearLayout, and each
   * value is stored once in a final field.
   */
  private FragmentWifiConfigBinding(@NonNull LinearLayout rootView, @NonNull EmoJiEditText edPass,
      @NonNull AppCompatImageView ivCloseConfig, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvExitConnect, @NonNull AppCompatTextView tvLjHint,
      @NonNull AppCompatTextView tvVerifyWifi) {
    this.rootView = rootView;
    this.edPass = edPass;
    this.ivCloseConfig = ivCloseConfig;
    this.tvAccount = tvAccount;
    this.tvExitConnect = tvExitConnect;
    this.tvLjHint = tvLjHint;
    this.tvVerifyWifi = tvVerifyWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; addView below does that, so the returned
    // root is this layout's own view even when a parent is given, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wifi_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id pointing at the view
    // that failed.
    missingId: {
      id = R.id.ed_pass;
      // The target type comes from the variable, so a view with this ID that is not an
      // EmoJiEditText fails with ClassCastException, not with the missing-view exception.
      EmoJiEditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.iv_close_config;
      AppCompatImageView ivCloseConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseConfig == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_exit_connect;
      AppCompatTextView tvExitConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvExitConnect == null) {
        break missingId;
      }

      id = R.id.tv_lj_hint;
      AppCompatTextView tvLjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLjHint == null) {
        break missingId;
      }

      id = R.id.tv_verify_wifi;
      AppCompatTextView tvVerifyWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyWifi == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root must actually be a LinearLayout
      // for this cast to succeed.
      return new FragmentWifiConfigBinding((LinearLayout) rootView, edPass, ivCloseConfig, tvAccount,
          tvExitConnect, tvLjHint, tvVerifyWifi);
    }
    // For example, a layout without tv_verify_wifi passes five lookups and then breaks, and the
    // message ends with the resource name of tv_verify_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
