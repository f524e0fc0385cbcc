/*
 * Binds the activity_set layout, a LinearLayout containing seven AppCompatTextView rows, to public
 * fields so calling code can reach each row directly. inflate creates the tree and always goes
 * through bind. bind checks each row id in declaration order and throws on the first missing one,
 * so a constructed instance never holds a null row.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvAccountSet;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvDestroy;

  @NonNull
  public final AppCompatTextView tvDeviceManage;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * no argument is null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAboutUs,
      @NonNull AppCompatTextView tvAccountSet, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvDestroy, @NonNull AppCompatTextView tvDeviceManage,
      @NonNull AppCompatTextView tvLogOut, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSet = tvAccountSet;
    this.tvAppVersion = tvAppVersion;
    this.tvDestroy = tvDestroy;
    this.tvDeviceManage = tvDeviceManage;
    this.tvLogOut = tvLogOut;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the inflated root; the inflater never attaches
    // it. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from tv_about_us first to tv_update last. If, say, tv_destroy and tv_update are
    // both absent, only tv_destroy is reported, because the break happens at the first null.
    missingId: {
      id = R.id.tv_about_us;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_set;
      AppCompatTextView tvAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSet == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_destroy;
      AppCompatTextView tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      id = R.id.tv_device_manage;
      AppCompatTextView tvDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceManage == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      AppCompatTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException, even after all seven rows were found.
      return new ActivitySetBinding((LinearLayout) rootView, tvAboutUs, tvAccountSet, tvAppVersion,
          tvDestroy, tvDeviceManage, tvLogOut, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces here as a NullPointerException carrying the resource name,
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
