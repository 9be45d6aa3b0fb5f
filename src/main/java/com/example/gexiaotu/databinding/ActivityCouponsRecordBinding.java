/*
 * Binds the activity_coupons_record layout, whose root is a LinearLayout, to a recycler view, a
 * time label and a shared title bar. The title bar is not kept as a plain view but wrapped in its
 * own LayoutTitleBinding during bind, so callers reach its children through titleBar. inflate
 * creates the layout and delegates to bind, which stops at the first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityCouponsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding rather than a view. It is built from the child with id titleBar, and callers
   * reach the title bar's own children through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvTime;

  private ActivityCouponsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupons_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The title bar is first found as a plain View and then wrapped by LayoutTitleBinding.bind.
      // Anything that bind throws propagates out before tv_time is checked.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCouponsRecordBinding((LinearLayout) rootView, recycler, binding_titleBar,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
