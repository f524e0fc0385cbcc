/*
 * Exposes the user list screen's search bar, add button, refreshable list and cancel text as final
 * fields, with a LinearLayout as the root. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each of the seven children by id in declaration order and fails
 * with a NullPointerException naming the first id it cannot find. Callers can keep the returned
 * instance and read its fields without further lookups.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;
import com.telnolix.water.customview.EmoJiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final EmoJiEditText edSearch;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final AppCompatImageView listAdd;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * This is a separate view from listRecycler. Both are looked up independently, so either one
   * missing makes bind throw.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ActivityUserListBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull EmoJiEditText edSearch, @NonNull FrameLayout layoutSearch,
      @NonNull AppCompatImageView listAdd, @NonNull RecyclerView listRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.card = card;
    this.edSearch = edSearch;
    this.layoutSearch = layoutSearch;
    this.listAdd = listAdd;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation, and when attachToParent is true it must be
   * non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it always identifies the view that was not found. For example, a missing
    // list_add leaves id = R.id.list_add.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EmoJiEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list_add;
      AppCompatImageView listAdd = ViewBindings.findChildViewById(rootView, id);
      if (listAdd == null) {
        break missingId;
      }

      id = R.id.list_recycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only once all seven views are present, so the constructor never receives null.
      return new ActivityUserListBinding((LinearLayout) rootView, card, edSearch, layoutSearch,
          listAdd, listRecycler, refreshLayout, tvCancel);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
