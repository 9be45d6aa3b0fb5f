/*
 * Binds the withdrawal_detail_item layout: a LinearLayout root with an inner LinearLayout and five
 * TextViews, each exposed as a final field. inflate creates the view tree, and bind checks it.
 * bind looks up each required child under the given root and throws on the first one absent, so a
 * binding object exists only for a complete layout.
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

public final class WithdrawalDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so fields are filled only with views bind has already found.
   */
  private WithdrawalDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvBankPay,
      @NonNull TextView tvLogisticsOrder, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvBankPay = tvBankPay;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root then gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The optional add happens next, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.withdrawal_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if ll_content is absent, the first check breaks with id equal to R.id.ll_content,
    // and none of the five text views is searched.
    missingId: {
      id = R.id.ll_content;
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

      // The search covers only views under rootView, so the same id used in other layouts does not
      // interfere here.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The top view of this layout must be a LinearLayout for the cast to succeed.
      return new WithdrawalDetailItemBinding((LinearLayout) rootView, llContent, tvBankPay,
          tvLogisticsOrder, tvMoney, tvName, tvTime);
    }
    // The id is turned back into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
