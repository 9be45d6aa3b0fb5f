/*
 * Gives typed access to the views of the activity_data_center layout: header images, a
 * profit-total block, a start-time label and a RecyclerView. inflate creates the layout and calls
 * bind. bind searches the root for seven required ids in a fixed order and aborts with a
 * NullPointerException at the first missing one. The private constructor only runs after every
 * lookup has succeeded, so all public fields are guaranteed non-null and stay fixed for the
 * binding's lifetime.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDataCenterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProfitTotal;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Declared as a ConstraintLayout, so the view with id ll_profit_total must be that type.
   * Otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llProfitTotal;

  @NonNull
  public final RecyclerView rvDataCenter;

  @NonNull
  public final TextView tvProfitTotal;

  @NonNull
  public final TextView tvStartTime;

  private ActivityDataCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivProfitTotal, @NonNull ImageView ivTopIcon,
      @NonNull ConstraintLayout llProfitTotal, @NonNull RecyclerView rvDataCenter,
      @NonNull TextView tvProfitTotal, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivProfitTotal = ivProfitTotal;
    this.ivTopIcon = ivTopIcon;
    this.llProfitTotal = llProfitTotal;
    this.rvDataCenter = rvDataCenter;
    this.tvProfitTotal = tvProfitTotal;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params. The explicit
    // addView afterwards attaches the root, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If iv_back and tv_start_time were both missing,
    // for example, only iv_back would be reported, since it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_profit_total;
      ImageView ivProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivProfitTotal == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_profit_total;
      ConstraintLayout llProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (llProfitTotal == null) {
        break missingId;
      }

      // The list view is only found here. Its adapter and layout manager are not set by this
      // class.
      id = R.id.rv_data_center;
      RecyclerView rvDataCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvDataCenter == null) {
        break missingId;
      }

      id = R.id.tv_profit_total;
      TextView tvProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTotal == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast throws ClassCastException
      // for a root of another type.
      return new ActivityDataCenterBinding((ConstraintLayout) rootView, ivBack, ivProfitTotal,
          ivTopIcon, llProfitTotal, rvDataCenter, tvProfitTotal, tvStartTime);
    }
    // The resource name makes the thrown message identify the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
