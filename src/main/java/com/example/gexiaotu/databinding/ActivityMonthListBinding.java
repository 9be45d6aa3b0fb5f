/*
 * Gives typed access to the views of R.layout.activity_month_list: inflate builds the hierarchy
 * and passes its root to bind, or a caller hands an already inflated root straight to bind. bind
 * looks up all sixteen required children by id in a fixed order and wraps the title area in a
 * LayoutTitleBinding. Only when every lookup succeeds does it call the private constructor, which
 * stores the views in final fields. The object keeps no other state: callers read views through
 * the public fields and the root through getRoot. If a child is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * and never change which views they point at.
 */
public final class ActivityMonthListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the nested binding for the title area rather than the raw View, so the title's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvDayMoney1;

  @NonNull
  public final TextView tvDayMoney2;

  @NonNull
  public final TextView tvDayMoney3;

  @NonNull
  public final TextView tvDayMoney4;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPeriodMoney1;

  @NonNull
  public final TextView tvPeriodMoney2;

  @NonNull
  public final TextView tvPeriodMoney3;

  @NonNull
  public final TextView tvPeriodMoney4;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the references without checking them, because bind has already confirmed that each one
   * is non-null before calling.
   */
  private ActivityMonthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull TextView tvDayMoney1,
      @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3, @NonNull TextView tvDayMoney4,
      @NonNull TextView tvEndTime, @NonNull TextView tvPeriodMoney1,
      @NonNull TextView tvPeriodMoney2, @NonNull TextView tvPeriodMoney3,
      @NonNull TextView tvPeriodMoney4, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvDayMoney1 = tvDayMoney1;
    this.tvDayMoney2 = tvDayMoney2;
    this.tvDayMoney3 = tvDayMoney3;
    this.tvDayMoney4 = tvDayMoney4;
    this.tvEndTime = tvEndTime;
    this.tvPeriodMoney1 = tvPeriodMoney1;
    this.tvPeriodMoney2 = tvPeriodMoney2;
    this.tvPeriodMoney3 = tvPeriodMoney3;
    this.tvPeriodMoney4 = tvPeriodMoney4;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root takes no layout params from any container and is not
    // attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the inflater can build
    // layout params for the root from it. Attaching separately below keeps the returned view the
    // inflated root; attaching here would return parent instead, and bind would then search from
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_month_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. The cast happens only after every lookup
   * succeeds, so a root of the wrong type with all children present fails with ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  public static ActivityMonthListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was not found. The
    // order here decides which view is reported when several are missing: if both ll_top and
    // recycler are absent, ll_top is named.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only the nested binding built from it is kept; the null
      // check comes first, so LayoutTitleBinding.bind never receives null.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.tv_day_money1;
      TextView tvDayMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_day_money2;
      TextView tvDayMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_day_money3;
      TextView tvDayMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_day_money4;
      TextView tvDayMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_period_money1;
      TextView tvPeriodMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_period_money2;
      TextView tvPeriodMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_period_money3;
      TextView tvPeriodMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_period_money4;
      TextView tvPeriodMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. Because the block returns here,
      // the lines after it run only after a break.
      return new ActivityMonthListBinding((ConstraintLayout) rootView, llBottom, llTop, recycler,
          refreshLayout, scrollView, binding_titleLayout, tvDayMoney1, tvDayMoney2, tvDayMoney3,
          tvDayMoney4, tvEndTime, tvPeriodMoney1, tvPeriodMoney2, tvPeriodMoney3, tvPeriodMoney4,
          tvStartTime);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // end-time view gives a message ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
