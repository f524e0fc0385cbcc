/*
 * Binds the fragment_report_scalp layout, whose root is a NestedScrollView wrapping three
 * RecyclerViews. bind finds the three lists by id and exposes the root twice, through getRoot and
 * as scrollView, so both refer to one object.
 */
package com.telnolix.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dj.water.R;

public final class FragmentReportScalpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView aiRecycler;

  @NonNull
  public final RecyclerView programRecycler;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentReportScalpBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView aiRecycler, @NonNull RecyclerView programRecycler,
      @NonNull RecyclerView projectRecycler, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.aiRecycler = aiRecycler;
    this.programRecycler = programRecycler;
    this.projectRecycler = projectRecycler;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportScalpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportScalpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, if requested, is a separate addView
    // call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_report_scalp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportScalpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing list. For example, if program_recycler is absent, id holds
    // its id and project_recycler is never searched.
    missingId: {
      id = R.id.ai_recycler;
      RecyclerView aiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aiRecycler == null) {
        break missingId;
      }

      id = R.id.program_recycler;
      RecyclerView programRecycler = ViewBindings.findChildViewById(rootView, id);
      if (programRecycler == null) {
        break missingId;
      }

      id = R.id.project_recycler;
      RecyclerView projectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycler == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of looked up and can never be
      // missing. A root that is not a NestedScrollView fails here with ClassCastException rather
      // than with the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentReportScalpBinding((NestedScrollView) rootView, aiRecycler,
          programRecycler, projectRecycler, scrollView);
    }
    // This is reached only by a break, so id is always one of the three list ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
