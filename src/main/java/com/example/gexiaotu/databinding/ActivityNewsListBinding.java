/*
 * Binds the activity_news_list layout's RecyclerView, TabLayout and nested title binding to final
 * fields on a ConstraintLayout root. inflate builds the tree from the layout, and bind looks up
 * the three views in order. If every lookup succeeds it returns an instance; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TabLayout tlTab;

  private ActivityNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding title,
      @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent gives only layout params; the later addView attaches,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Order is recycler, title, tl_tab; for example, with recycler found but title missing, id is
    // left at R.id.title when the block breaks.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The view under title becomes a LayoutTitleBinding, so callers use title's fields rather
      // than the raw view.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNewsListBinding((ConstraintLayout) rootView, recycler, binding_title,
          tlTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
