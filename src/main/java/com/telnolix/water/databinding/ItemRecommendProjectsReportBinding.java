/*
 * Binds the item_recommend_projects_report layout: a ShapeConstraintLayout root containing an
 * ImageView, a RecyclerView, a TextView and a plain View. Both inflate overloads build the tree
 * and call bind. bind looks the views up in the order iv_add, rv, tv_title, v_line. The first
 * absent one ends the search and its resource name goes into a NullPointerException; otherwise all
 * four views and the root go to the private constructor.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemRecommendProjectsReportBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShapeConstraintLayout type, so callers can use it without
   * casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class under v_line matches and this lookup can never fail
   * on type; callers who need a subtype must cast it themselves.
   */
  @NonNull
  public final View vLine;

  private ItemRecommendProjectsReportBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rv, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendProjectsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendProjectsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the inflated view rather than the parent; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_recommend_projects_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendProjectsReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Example: if iv_add is found but rv is missing, tv_title and v_line are never checked and
      // the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new ItemRecommendProjectsReportBinding((ShapeConstraintLayout) rootView, ivAdd, rv,
          tvTitle, vLine);
    }
    // Turns the failed numeric ID into its package:type/entry name, so the message ends in
    // something like :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
