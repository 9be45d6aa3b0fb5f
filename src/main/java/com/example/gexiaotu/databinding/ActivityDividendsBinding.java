/*
 * Binds the dividends screen layout to typed view references. Both inflate overloads build the
 * view tree from R.layout.activity_dividends and pass its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor, which stores them in final
 * fields. A missing id throws before construction, so no partly filled instance exists: every
 * binding holds the root plus all twelve children. The title bar is kept as a nested
 * LayoutTitleBinding rather than as a plain view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDividendsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfitTotal;

  @NonNull
  public final LinearLayout llPointEnd;

  /**
   * The field type, not the ll prefix, decides what bind expects: the typed local in bind throws
   * ClassCastException if the element with this id is not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llProfitTotal;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding built over the included title view, not the view itself; its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvLastMoneyLeft;

  @NonNull
  public final TextView tvMoneyLeft;

  @NonNull
  public final TextView tvPointEnd;

  @NonNull
  public final TextView tvPointIng;

  @NonNull
  public final TextView tvPointLeft;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private ActivityDividendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfitTotal,
      @NonNull LinearLayout llPointEnd, @NonNull ConstraintLayout llProfitTotal,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvLastMoneyLeft,
      @NonNull TextView tvMoneyLeft, @NonNull TextView tvPointEnd, @NonNull TextView tvPointIng,
      @NonNull TextView tvPointLeft, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivProfitTotal = ivProfitTotal;
    this.llPointEnd = llPointEnd;
    this.llProfitTotal = llProfitTotal;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvLastMoneyLeft = tvLastMoneyLeft;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvPointEnd = tvPointEnd;
    this.tvPointIng = tvPointIng;
    this.tvPointLeft = tvPointLeft;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // yet keeps the new root as the return value; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_dividends, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in parent even if bind then throws for a missing
      // id.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks below apply to every instance built by
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityDividendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the root's descendants in field order; the first missing id ends the block,
      // so only that one is reported even when several are absent.
      id = R.id.iv_profit_total;
      ImageView ivProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivProfitTotal == null) {
        break missingId;
      }

      id = R.id.ll_point_end;
      LinearLayout llPointEnd = ViewBindings.findChildViewById(rootView, id);
      if (llPointEnd == null) {
        break missingId;
      }

      id = R.id.ll_profit_total;
      ConstraintLayout llProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (llProfitTotal == null) {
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

      id = R.id.titleBar;
      // Looked up as a plain View, because only the nested binding built from it is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs in the middle of the checks, so the nested binding is built before the later text
      // views are looked up.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_last_money_left;
      TextView tvLastMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_money_left;
      TextView tvMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_point_end;
      TextView tvPointEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPointEnd == null) {
        break missingId;
      }

      id = R.id.tv_point_ing;
      TextView tvPointIng = ViewBindings.findChildViewById(rootView, id);
      if (tvPointIng == null) {
        break missingId;
      }

      id = R.id.tv_point_left;
      TextView tvPointLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLeft == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityDividendsBinding((LinearLayout) rootView, ivProfitTotal, llPointEnd,
          llProfitTotal, recycler, refreshLayout, binding_titleBar, tvLastMoneyLeft, tvMoneyLeft,
          tvPointEnd, tvPointIng, tvPointLeft, tvStartTime);
    }
    // Example: if R.id.recycler is absent, the block exits with id still holding it, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
