/*
 * Wraps the activity_handoff layout, giving typed access to its RecyclerView and, through a nested
 * LayoutTitleBinding, to its title bar. Callers either use inflate, which then calls bind, or call
 * bind alone on an existing view. bind resolves recycler first and titleBar second, and throws on
 * the first one it cannot find.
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
 * <p>交接班</p>
 */
public final class ActivityHandoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is scoped to this root, so views with the same id name in other layouts do not
   * interfere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityHandoffBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHandoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandoffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created after the null check, so LayoutTitleBinding.bind never
      // receives null from here.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new ActivityHandoffBinding((LinearLayout) rootView, recycler, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the id left in id. For example, it names the
    // titleBar entry when only the recycler was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
