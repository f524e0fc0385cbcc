/*
 * Binds the views of the sk_activity_client layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate that layout and pass the result to bind, which can also
 * be called on a tree inflated elsewhere. bind looks up each required child by id and stops at the
 * first absent one with a NullPointerException that names it. Otherwise it hands all ten views to
 * the private constructor. After that the object only holds references, and getRoot returns the
 * same root each time.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;

public final class SkActivityClientBinding implements ViewBinding {
  /**
   * Set once from the view given to bind after a cast, so the layout root must be a LinearLayout;
   * getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRadioButton btnFemale;

  @NonNull
  public final ShapeRadioButton btnMale;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EmoJiEditText edName;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final EmoJiEditText evAddress;

  @NonNull
  public final ImageView ivHead;

  /**
   * Held alongside btnFemale and btnMale, which bind finds by their own ids rather than reading
   * them from this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvBirthday;

  private SkActivityClientBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRadioButton btnFemale, @NonNull ShapeRadioButton btnMale,
      @NonNull ShapeButton btnSave, @NonNull EmoJiEditText edName,
      @NonNull AppCompatEditText edPhone, @NonNull EmoJiEditText evAddress,
      @NonNull ImageView ivHead, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvBirthday) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.edName = edName;
    this.edPhone = edPhone;
    this.evAddress = evAddress;
    this.ivHead = ivHead;
    this.radioGroup = radioGroup;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root; attaching happens in
    // the next step, and since addView is called on parent, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sk_activity_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkActivityClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so if both btn_female and btn_male are absent the error names
    // btn_female only.
    missingId: {
      id = R.id.btn_female;
      // findChildViewById is generic, so the cast to ShapeRadioButton happens on assignment; a
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      ShapeRadioButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      ShapeRadioButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EmoJiEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ev_address;
      EmoJiEditText evAddress = ViewBindings.findChildViewById(rootView, id);
      if (evAddress == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      return new SkActivityClientBinding((LinearLayout) rootView, btnFemale, btnMale, btnSave,
          edName, edPhone, evAddress, ivHead, radioGroup, tvArea, tvBirthday);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
