/*
 * Binds a reusable layout that pairs an included title header with a RecyclerView list. inflate
 * builds the view tree and hands its root to bind. bind finds rl_header first, turns it into a
 * LayoutTitleBinding, then finds rv_list, and only then creates the binding. If any id is absent,
 * bind throws and names that id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_refresh_recycler_view. bind requires every view below, and the root
 * must be a LinearLayout.
 */
public final class ActivityRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the header as a LayoutTitleBinding, so header children are reached through this nested
   * binding rather than through a plain view.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final RecyclerView rvList;

  private ActivityRefreshRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding rlHeader, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the layout is not attached anywhere and the
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refresh_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rl_header is checked first; if it and rv_list are both missing, the error names rl_header.
      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The nested header binding is created before rv_list is looked up, so problems inside the
      // header surface first.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only with both lookups non-null, which gives the two public fields their non-null
      // guarantee.
      return new ActivityRefreshRecyclerViewBinding((LinearLayout) rootView, binding_rlHeader,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
