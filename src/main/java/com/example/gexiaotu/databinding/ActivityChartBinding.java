/*
 * Binds the activity_chart layout: two AAChartView charts, an included title bar wrapped in
 * LayoutTitleBinding, and twelve TextViews. Callers either use an inflate overload, which builds
 * the tree and passes it to bind, or call bind on a view they already have. bind looks up each id
 * in a fixed order and stops at the first one that is absent, turning it into a
 * NullPointerException that names the resource. The private constructor only receives views that
 * bind has already found, so every public field is non-null.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.github.AAChartModel.AAChartCore.AAChartCreator.AAChartView;

public final class ActivityChartBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final AAChartView chartView2;

  /**
   * Stored as a nested binding rather than a raw View, so the title bar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvAddPeople;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPeople;

  @NonNull
  public final TextView tvComePeople;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPeople;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSeven2;

  private ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull AAChartView chartView,
      @NonNull AAChartView chartView2, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvAddPeople, @NonNull TextView tvAll, @NonNull TextView tvAllPeople,
      @NonNull TextView tvComePeople, @NonNull TextView tvDay, @NonNull TextView tvDayPeople,
      @NonNull TextView tvMonth, @NonNull TextView tvMonth2, @NonNull TextView tvMore,
      @NonNull TextView tvMore2, @NonNull TextView tvSeven, @NonNull TextView tvSeven2) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.chartView2 = chartView2;
    this.titleBar = titleBar;
    this.tvAddPeople = tvAddPeople;
    this.tvAll = tvAll;
    this.tvAllPeople = tvAllPeople;
    this.tvComePeople = tvComePeople;
    this.tvDay = tvDay;
    this.tvDayPeople = tvDayPeople;
    this.tvMonth = tvMonth;
    this.tvMonth2 = tvMonth2;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
    this.tvSeven = tvSeven;
    this.tvSeven2 = tvSeven2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    // parent is declared nullable, but when attachToParent is true it must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so on a break id names the first view that is
    // missing and the views after it go unchecked.
    missingId: {
      id = R.id.chartView;
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field is chartView2; renaming one side
      // means updating this lookup to match.
      id = R.id.chartView_2;
      AAChartView chartView2 = ViewBindings.findChildViewById(rootView, id);
      if (chartView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is found as a plain View first, so a missing titleBar is reported with
      // R.id.titleBar before the nested binding is built.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included view so its children are resolved by the nested binding instead of by
      // this method.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_add_people;
      TextView tvAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeople == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_people;
      TextView tvAllPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPeople == null) {
        break missingId;
      }

      id = R.id.tv_come_people;
      TextView tvComePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvComePeople == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_people;
      TextView tvDayPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPeople == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_seven_2;
      TextView tvSeven2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Twelve of them are TextViews, so
      // swapping two would still compile but would attach the wrong views to the fields.
      return new ActivityChartBinding((LinearLayout) rootView, chartView, chartView2,
          binding_titleBar, tvAddPeople, tvAll, tvAllPeople, tvComePeople, tvDay, tvDayPeople,
          tvMonth, tvMonth2, tvMore, tvMore2, tvSeven, tvSeven2);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_seven_2 yields
    // com.example.gexiaotu:id/tv_seven_2 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
