/*
 * Binds the fans log screen's layout, R.layout.activity_fans_logs, to typed fields. The inflate
 * methods create the tree and delegate to bind. bind walks fourteen required ids in order and
 * builds the object only when every one resolves. If any id is missing, the labeled block exits
 * early and a NullPointerException reports the first missing id by resource name. Besides the
 * plain views, the class keeps a nested binding for the included title layout.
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

public final class ActivityFansLogsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as a ConstraintLayout because bind casts to that type. It is
   * only exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. bind finds it by id the same
   * way as the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included title layout rather than a raw view, so its children are
   * reached through it.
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
  public final TextView tvStartTime;

  /**
   * Private, so an instance exists only after bind has found all fourteen views, and none of these
   * fields can be null.
   */
  private ActivityFansLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull TextView tvDayMoney1,
      @NonNull TextView tvDayMoney2, @NonNull TextView tvDayMoney3, @NonNull TextView tvDayMoney4,
      @NonNull TextView tvEndTime, @NonNull TextView tvPeriodMoney1,
      @NonNull TextView tvPeriodMoney2, @NonNull TextView tvStartTime) {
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
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout params. The addView below does
    // the attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fans_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansLogsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so on a break it holds the id that failed. Checks go in
    // field-name order, so with both recycler and tv_end_time missing, the message would name
    // recycler.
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
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is found as a plain View and then bound into its own binding object before
      // the lookups go on.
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

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFansLogsBinding((ConstraintLayout) rootView, llBottom, llTop, recycler,
          refreshLayout, scrollView, binding_titleLayout, tvDayMoney1, tvDayMoney2, tvDayMoney3,
          tvDayMoney4, tvEndTime, tvPeriodMoney1, tvPeriodMoney2, tvStartTime);
    }
    // Reached only through a break, and converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
