/*
 * Binds the activity_verification layout: a purchase button, a RecyclerView, an included header
 * and five text views for order number, time and amounts. bind checks the ids in a fixed order and
 * wraps the header view in a nested LayoutTitleBinding as soon as it is found. It returns a new
 * instance once every view exists. The inflate overloads only create the view tree and delegate to
 * bind, so both routes apply the same checks.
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

/**
 * Binding for R.layout.activity_verification. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final RecyclerView recycler;

  /**
   * rlHeader holds a binding object rather than a View, built from the rl_header view in bind.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPreferentialMoney;

  @NonNull
  public final TextView tvRealMoney;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ActivityVerificationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPurchase,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding rlHeader,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPreferentialMoney, @NonNull TextView tvRealMoney) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.recycler = recycler;
    this.rlHeader = rlHeader;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPreferentialMoney = tvPreferentialMoney;
    this.tvRealMoney = tvRealMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; the root is attached below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The header is found as a plain View because only the nested binding needs its type; it is
      // wrapped before the later lookups, so LayoutTitleBinding.bind runs even if a later id turns
      // out to be missing.
      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_preferential_money;
      TextView tvPreferentialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two TextViews here would
      // still compile but would bind each field to the wrong view.
      return new ActivityVerificationBinding((LinearLayout) rootView, btnPurchase, recycler,
          binding_rlHeader, tvOrderMoney, tvOrderNo, tvOrderTime, tvPreferentialMoney, tvRealMoney);
    }
    // For a missing tv_real_money, the message reads Missing required view with ID:
    // com.example.gexiaotu:id/tv_real_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
