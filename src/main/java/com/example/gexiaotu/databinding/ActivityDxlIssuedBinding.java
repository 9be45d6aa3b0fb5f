/*
 * Holds typed views of the activity_dxl_issued layout: two RelativeLayouts, three TextViews, a
 * RadioGroup with two RadioButtons, a RecyclerView and the nested title binding, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks ten ids in order and builds the binding only when all are present. The first one absent
 * is reported by name in a NullPointerException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDxlIssuedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView dlTv;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbProfit;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView xfTv;

  /**
   * Private; bind null-checks each argument before calling it.
   */
  private ActivityDxlIssuedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView dlTv, @NonNull RadioButton rbMain,
      @NonNull RadioButton rbProfit, @NonNull RadioGroup rgTab, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout selectLayout, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView totalTv, @NonNull TextView xfTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dlTv = dlTv;
    this.rbMain = rbMain;
    this.rbProfit = rbProfit;
    this.rgTab = rgTab;
    this.rvList = rvList;
    this.selectLayout = selectLayout;
    this.titleBar = titleBar;
    this.totalTv = totalTv;
    this.xfTv = xfTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxlIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxl_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlIssuedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The same bottom_layout id appears in other layouts; here it must be a RelativeLayout or
      // the implicit cast fails.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dl_tv;
      TextView dlTv = ViewBindings.findChildViewById(rootView, id);
      if (dlTv == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_profit;
      RadioButton rbProfit = ViewBindings.findChildViewById(rootView, id);
      if (rbProfit == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_layout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped in its own binding; the constructor takes this object, not the raw View.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.xf_tv;
      TextView xfTv = ViewBindings.findChildViewById(rootView, id);
      if (xfTv == null) {
        break missingId;
      }

      // Three TextViews and two RelativeLayouts share types, so a swapped argument would compile;
      // the order must match the constructor.
      return new ActivityDxlIssuedBinding((ConstraintLayout) rootView, bottomLayout, dlTv, rbMain,
          rbProfit, rgTab, rvList, selectLayout, binding_titleBar, totalTv, xfTv);
    }
    // e.g. if xf_tv is missing, every other lookup has passed and the message ends in id/xf_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
