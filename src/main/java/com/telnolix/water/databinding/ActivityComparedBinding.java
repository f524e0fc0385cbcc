/*
 * Holds typed references to the activity_compared layout under a LinearLayout root. The layout has
 * two mirrored sets of views. Each side, left and right, has a Banner, a layout, a LinearLayout
 * named ratingBar, a row, a title, a position text and a time text. There is also a RadarView, the
 * ShapeTextView tvRadar and a center row. inflate builds the tree and passes it to bind. bind
 * looks up all seventeen ids in a fixed order and either builds the holder through the private
 * constructor or throws, naming the first id it could not find. The holder stores nothing but
 * these references.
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
import com.telnolix.water.customview.radar.RadarView;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, so getRoot can be used wherever a ViewBinding root is expected.
 */
public final class ActivityComparedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerLeft;

  @NonNull
  public final Banner bannerRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * If the view at radar has another type, the lookup fails with a ClassCastException rather than
   * the missing-id message.
   */
  @NonNull
  public final RadarView radar;

  /**
   * ratingBarLeft and ratingBarRight are typed as LinearLayout, so the layout must place a
   * LinearLayout or a subclass at those ids; any other view type fails the cast in bind.
   */
  @NonNull
  public final LinearLayout ratingBarLeft;

  @NonNull
  public final LinearLayout ratingBarRight;

  @NonNull
  public final LinearLayout rowCenter;

  @NonNull
  public final LinearLayout rowLeft;

  @NonNull
  public final LinearLayout rowRight;

  @NonNull
  public final AppCompatTextView titleLeft;

  @NonNull
  public final AppCompatTextView titleRight;

  @NonNull
  public final AppCompatTextView tvLeftPosition;

  @NonNull
  public final AppCompatTextView tvLeftTime;

  /**
   * tvRadar is a ShapeTextView, the only text field here that is not an AppCompatTextView.
   */
  @NonNull
  public final ShapeTextView tvRadar;

  @NonNull
  public final AppCompatTextView tvRightPosition;

  @NonNull
  public final AppCompatTextView tvRightTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityComparedBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerLeft,
      @NonNull Banner bannerRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull RadarView radar,
      @NonNull LinearLayout ratingBarLeft, @NonNull LinearLayout ratingBarRight,
      @NonNull LinearLayout rowCenter, @NonNull LinearLayout rowLeft,
      @NonNull LinearLayout rowRight, @NonNull AppCompatTextView titleLeft,
      @NonNull AppCompatTextView titleRight, @NonNull AppCompatTextView tvLeftPosition,
      @NonNull AppCompatTextView tvLeftTime, @NonNull ShapeTextView tvRadar,
      @NonNull AppCompatTextView tvRightPosition, @NonNull AppCompatTextView tvRightTime) {
    this.rootView = rootView;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.radar = radar;
    this.ratingBarLeft = ratingBarLeft;
    this.ratingBarRight = ratingBarRight;
    this.rowCenter = rowCenter;
    this.rowLeft = rowLeft;
    this.rowRight = rowRight;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.tvLeftPosition = tvLeftPosition;
    this.tvLeftTime = tvLeftTime;
    this.tvRadar = tvRadar;
    this.tvRightPosition = tvRightPosition;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container. Attaching is
    // always false here and done below.
    View root = inflater.inflate(R.layout.activity_compared, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. This
    // happens before bind, so a failed lookup leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // When several ids are missing, the message names the earliest in this order. Here that order
    // is alphabetical by id name, running from banner_left through to tv_right_time.
    missingId: {
      id = R.id.banner_left;
      Banner bannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeft == null) {
        break missingId;
      }

      id = R.id.banner_right;
      Banner bannerRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // Example: if only radar is missing, the four lookups above succeed and id becomes
      // R.id.radar. The null check then breaks out, and the message ends with the package:id/radar
      // name.
      id = R.id.radar;
      RadarView radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.ratingBar_left;
      LinearLayout ratingBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLeft == null) {
        break missingId;
      }

      id = R.id.ratingBar_right;
      LinearLayout ratingBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRight == null) {
        break missingId;
      }

      id = R.id.row_center;
      LinearLayout rowCenter = ViewBindings.findChildViewById(rootView, id);
      if (rowCenter == null) {
        break missingId;
      }

      id = R.id.row_left;
      LinearLayout rowLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowLeft == null) {
        break missingId;
      }

      id = R.id.row_right;
      LinearLayout rowRight = ViewBindings.findChildViewById(rootView, id);
      if (rowRight == null) {
        break missingId;
      }

      id = R.id.title_left;
      AppCompatTextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_left_position;
      AppCompatTextView tvLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPosition == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      AppCompatTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      ShapeTextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_right_position;
      AppCompatTextView tvRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPosition == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      AppCompatTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The layout's root must be a LinearLayout
      // for this cast.
      return new ActivityComparedBinding((LinearLayout) rootView, bannerLeft, bannerRight,
          layoutLeft, layoutRight, radar, ratingBarLeft, ratingBarRight, rowCenter, rowLeft,
          rowRight, titleLeft, titleRight, tvLeftPosition, tvLeftTime, tvRadar, tvRightPosition,
          tvRightTime);
    }
    // id still holds the last id tried, which is the missing one, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
