/*
 * Turns the activity_dxl_chart layout into one object holding its two AAChartView charts, five
 * TextViews, two RelativeLayouts, the nested title binding and a plain View. Either inflate
 * overload inflates the layout and hands the root to bind, which checks all eleven ids in order. A
 * binding exists only if every view was found. A missing id ends in a NullPointerException naming
 * it.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;

public final class ActivityDxlChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AAChartView chartView2;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RelativeLayout time1Layout;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final RelativeLayout time2Layout;

  @NonNull
  public final TextView time2Tv;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ActivityDxlChartBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView chartView, @NonNull AAChartView chartView2, @NonNull TextView leftTv,
      @NonNull TextView rightTv, @NonNull TextView searchTv, @NonNull RelativeLayout time1Layout,
      @NonNull TextView time1Tv, @NonNull RelativeLayout time2Layout, @NonNull TextView time2Tv,
      @NonNull LayoutTitleBinding titleBar, @NonNull View view) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.chartView2 = chartView2;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.searchTv = searchTv;
    this.time1Layout = time1Layout;
    this.time1Tv = time1Tv;
    this.time2Layout = time2Layout;
    this.time2Tv = time2Tv;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxlChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done separately below, and a true attachToParent
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_dxl_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlChartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chartView;
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chartView_2;
      // The resource id is chartView_2 while the field is chartView2, so renaming either side
      // means updating this pair.
      AAChartView chartView2 = ViewBindings.findChildViewById(rootView, id);
      if (chartView2 == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.time1_layout;
      RelativeLayout time1Layout = ViewBindings.findChildViewById(rootView, id);
      if (time1Layout == null) {
        break missingId;
      }

      id = R.id.time1_tv;
      TextView time1Tv = ViewBindings.findChildViewById(rootView, id);
      if (time1Tv == null) {
        break missingId;
      }

      id = R.id.time2_layout;
      RelativeLayout time2Layout = ViewBindings.findChildViewById(rootView, id);
      if (time2Layout == null) {
        break missingId;
      }

      id = R.id.time2_tv;
      TextView time2Tv = ViewBindings.findChildViewById(rootView, id);
      if (time2Tv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is stored as its LayoutTitleBinding, so its own children are reached through
      // that object.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eleven lookups passed; rootView must be a LinearLayout for this cast to succeed.
      return new ActivityDxlChartBinding((LinearLayout) rootView, chartView, chartView2, leftTv,
          rightTv, searchTv, time1Layout, time1Tv, time2Layout, time2Tv, binding_titleBar, view);
    }
    // id still holds the failed lookup, e.g. R.id.search_tv, whose full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
