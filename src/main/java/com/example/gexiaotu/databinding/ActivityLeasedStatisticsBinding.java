/*
 * Binds the activity_leased_statistics layout: inflate creates the tree, then bind looks up
 * sixteen text views and one included title bar by id, in a fixed order, and constructs the holder
 * only when every one is found. The title bar is wrapped in its own LayoutTitleBinding, so callers
 * reach its children through that nested holder rather than through a bare view. Any absent id
 * stops the search at once and throws, so a holder either exists with all references set or is
 * never created.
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

public final class ActivityLeasedStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of searching for a
   * child, so this reference can never be the cause of a missing-view failure.
   */
  @NonNull
  public final LinearLayout activityLeasedStatistics;

  @NonNull
  public final TextView monthAmountTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * A nested holder, not a view; it is built by LayoutTitleBinding.bind from the view found under
   * R.id.titleBar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView todayAmountTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView weekAmountTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yesmonthAmountTv;

  @NonNull
  public final TextView yesmonthTv;

  @NonNull
  public final TextView yestodayAmountTv;

  @NonNull
  public final TextView yestodayTv;

  @NonNull
  public final TextView yesweekAmountTv;

  @NonNull
  public final TextView yesweekTv;

  private ActivityLeasedStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLeasedStatistics, @NonNull TextView monthAmountTv,
      @NonNull TextView monthTv, @NonNull TextView shopNameTv,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView todayAmountTv,
      @NonNull TextView todayTv, @NonNull TextView totalAmountTv, @NonNull TextView totalTv,
      @NonNull TextView weekAmountTv, @NonNull TextView weekTv, @NonNull TextView yesmonthAmountTv,
      @NonNull TextView yesmonthTv, @NonNull TextView yestodayAmountTv,
      @NonNull TextView yestodayTv, @NonNull TextView yesweekAmountTv,
      @NonNull TextView yesweekTv) {
    this.rootView = rootView;
    this.activityLeasedStatistics = activityLeasedStatistics;
    this.monthAmountTv = monthAmountTv;
    this.monthTv = monthTv;
    this.shopNameTv = shopNameTv;
    this.titleBar = titleBar;
    this.todayAmountTv = todayAmountTv;
    this.todayTv = todayTv;
    this.totalAmountTv = totalAmountTv;
    this.totalTv = totalTv;
    this.weekAmountTv = weekAmountTv;
    this.weekTv = weekTv;
    this.yesmonthAmountTv = yesmonthAmountTv;
    this.yesmonthTv = yesmonthTv;
    this.yestodayAmountTv = yestodayAmountTv;
    this.yestodayTv = yestodayTv;
    this.yesweekAmountTv = yesweekAmountTv;
    this.yesweekTv = yesweekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeasedStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to produce layout params for the
    // root, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeasedStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leased_statistics, parent, false);
    if (attachToParent) {
      // This passes parent to addView without a null check, so a call with attachToParent true and
      // a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeasedStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path below. Reaching the
    // return at the end means all lookups succeeded.
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a LinearLayout. It runs
      // before any id lookup, so that failure is reported as a cast error, not as a missing id.
      LinearLayout activityLeasedStatistics = (LinearLayout) rootView;

      // Lookups go through ViewBindings.findChildViewById, which searches the root's children and
      // their descendants but not the root itself.
      id = R.id.month_amount_tv;
      TextView monthAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (monthAmountTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View, because only the included layout's root is
      // needed here; its typed children are resolved afterwards by LayoutTitleBinding.bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the title bar's own checks happen before the
      // today_ and later ids are searched.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.today_amount_tv;
      TextView todayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (todayAmountTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.week_amount_tv;
      TextView weekAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (weekAmountTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.yesmonth_amount_tv;
      TextView yesmonthAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (yesmonthAmountTv == null) {
        break missingId;
      }

      id = R.id.yesmonth_tv;
      TextView yesmonthTv = ViewBindings.findChildViewById(rootView, id);
      if (yesmonthTv == null) {
        break missingId;
      }

      id = R.id.yestoday_amount_tv;
      TextView yestodayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (yestodayAmountTv == null) {
        break missingId;
      }

      id = R.id.yestoday_tv;
      TextView yestodayTv = ViewBindings.findChildViewById(rootView, id);
      if (yestodayTv == null) {
        break missingId;
      }

      id = R.id.yesweek_amount_tv;
      TextView yesweekAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (yesweekAmountTv == null) {
        break missingId;
      }

      id = R.id.yesweek_tv;
      TextView yesweekTv = ViewBindings.findChildViewById(rootView, id);
      if (yesweekTv == null) {
        break missingId;
      }

      return new ActivityLeasedStatisticsBinding((LinearLayout) rootView, activityLeasedStatistics,
          monthAmountTv, monthTv, shopNameTv, binding_titleBar, todayAmountTv, todayTv,
          totalAmountTv, totalTv, weekAmountTv, weekTv, yesmonthAmountTv, yesmonthTv,
          yestodayAmountTv, yestodayTv, yesweekAmountTv, yesweekTv);
    }
    // For example, if month_amount_tv is present but month_tv is not, the break leaves id equal to
    // R.id.month_tv. getResourceName then gives a name ending in id/month_tv, and the thrown
    // message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
