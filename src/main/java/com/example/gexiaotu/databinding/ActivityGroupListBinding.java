/*
 * Binds the activity_group_list layout, giving typed access to a RecyclerView and to an included
 * title bar wrapped in its own LayoutTitleBinding. inflate builds the layout and hands its root to
 * bind. bind checks both ids in order and throws, naming the first one it cannot find.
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
 * <p>分组列表</p>
 */
public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the view found at id titleBar, produced by LayoutTitleBinding.bind
   * instead of being stored as a raw view.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. The flag below decides whether the root is added to
    // parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as a plain View because it is only handed to LayoutTitleBinding.bind, and that
      // happens only after the null check.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityGroupListBinding((LinearLayout) rootView, recycler, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
