/*
 * Binds the dialog_ios_verify layout. Under a LinearLayout root it requires two image views, a
 * button, a text view and an edit text; bind finds them in a fixed order and stores them in final
 * fields, throwing a NullPointerException that names the first absent id.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

/**
 * Created only by inflate or bind; the fields are final, so the binding keeps pointing at the
 * views found at bind time.
 */
public final class DialogIosVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final EditText verifyCodeEdittext;

  @NonNull
  public final ImageView verifyImage;

  private DialogIosVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull TextView tvReset,
      @NonNull EditText verifyCodeEdittext, @NonNull ImageView verifyImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.tvReset = tvReset;
    this.verifyCodeEdittext = verifyCodeEdittext;
    this.verifyImage = verifyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the binding's root is this layout's LinearLayout even when a parent
    // is supplied; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ios_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Views are checked in the order close_button, confirm_button, tv_reset, verify_code_edittext,
    // verify_image. A break leaves id at the first one that failed, for example verify_image when
    // all the others are present.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.verify_code_edittext;
      EditText verifyCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdittext == null) {
        break missingId;
      }

      id = R.id.verify_image;
      ImageView verifyImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyImage == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new DialogIosVerifyBinding((LinearLayout) rootView, closeButton, confirmButton,
          tvReset, verifyCodeEdittext, verifyImage);
    }
    // Converts id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
