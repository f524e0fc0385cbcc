/*
 * Binds the fragment_wifi_connect layout, holding two image views, a nested title LinearLayout and
 * four text views under a LinearLayout root. Inflate creates the tree and bind looks up the seven
 * required IDs in declaration order. Bind either builds the binding or throws a
 * NullPointerException that names the first missing ID.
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

public final class FragmentWifiConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseConnect;

  @NonNull
  public final AppCompatImageView ivWifi;

  /**
   * Typed as LinearLayout, like the root, but it is a distinct child found by the layout_title ID.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvLjHint;

  @NonNull
  public final AppCompatTextView tvManual;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvScan;

  /**
   * Private, so instances only come from bind once all seven lookups have succeeded.
   */
  private FragmentWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCloseConnect, @NonNull AppCompatImageView ivWifi,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatTextView tvLjHint,
      @NonNull AppCompatTextView tvManual, @NonNull AppCompatTextView tvPrompt,
      @NonNull AppCompatTextView tvScan) {
    this.rootView = rootView;
    this.ivCloseConnect = ivCloseConnect;
    this.ivWifi = ivWifi;
    this.layoutTitle = layoutTitle;
    this.tvLjHint = tvLjHint;
    this.tvManual = tvManual;
    this.tvPrompt = tvPrompt;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is measured without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done through addView, so bind receives the
    // inflated root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id records which lookup it
    // was.
    missingId: {
      id = R.id.iv_close_connect;
      AppCompatImageView ivCloseConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseConnect == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      AppCompatImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // tv_lj_hint also appears in the check and config bindings. Each lookup searches only under
      // the rootView it is given, so the shared ID resolves within this layout alone.
      id = R.id.tv_lj_hint;
      AppCompatTextView tvLjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLjHint == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      AppCompatTextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the supplied root is another view type.
      return new FragmentWifiConnectBinding((LinearLayout) rootView, ivCloseConnect, ivWifi,
          layoutTitle, tvLjHint, tvManual, tvPrompt, tvScan);
    }
    // Names the failed ID, for example layout_title if the title container is absent, while the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
