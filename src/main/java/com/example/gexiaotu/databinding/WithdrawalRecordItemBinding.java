/*
 * Maps the withdrawal_record_item layout to seven typed fields: one image, an inner LinearLayout
 * and five text views, all held under a LinearLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind requires every child to be present before it calls the
 * private constructor. Code reading a binding can therefore rely on all seven fields being set,
 * while a layout without one of the ids fails when the binding is made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class WithdrawalRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind after all seven lookups succeed, so no argument here is null.
   */
  private WithdrawalRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llContent, @NonNull TextView tvBankPay,
      @NonNull TextView tvLogisticsOrder, @NonNull TextView tvName, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llContent = llContent;
    this.tvBankPay = tvBankPay;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvName = tvName;
    this.tvRealMoney = tvRealMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The add below is done separately, so the root
    // returned to bind is the same whether or not it joins parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.withdrawal_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out at once, so id names the first gap. For example, if the first
    // six are found and tv_time is not, the error comes after six successful searches and names
    // tv_time.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The lookup is limited to views below rootView, so ids shared with other layouts, such as
      // ll_content, do not clash.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_bank_pay;
      TextView tvBankPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order;
      TextView tvLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, since the cast throws otherwise.
      return new WithdrawalRecordItemBinding((LinearLayout) rootView, ivType, llContent, tvBankPay,
          tvLogisticsOrder, tvName, tvRealMoney, tvTime);
    }
    // The full resource name of the last assigned id becomes part of the message, showing which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
