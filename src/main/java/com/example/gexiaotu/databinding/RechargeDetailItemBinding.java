/*
 * Holds direct references to the nine named views of the recharge_detail_item layout so callers
 * can fill them without repeated lookups. Either inflate overload inflates the layout and passes
 * the new root to bind. bind searches the root's children for each required id in a fixed order
 * and builds the instance only when every one is found. The first id with no matching view stops
 * the search and raises a NullPointerException naming that id. A root that is not a LinearLayout
 * fails its cast.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RechargeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvLogisticsOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and bind reaches it only after every lookup has returned non-null, so
   * all fields are set once and never change.
   */
  private RechargeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTop, @NonNull TextView tvBankPay, @NonNull TextView tvLogisticsOrder,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvShopName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvBankPay = tvBankPay;
    this.tvLogisticsOrder = tvLogisticsOrder;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so
    // whoever adds the root to a container later gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching is left to the next step so that root is the inflated view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.recharge_detail_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if iv_avatar is found but ll_content is not, id holds
    // R.id.ll_content when control reaches the throw.
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all nine lookups have succeeded.
      return new RechargeDetailItemBinding((LinearLayout) rootView, ivAvatar, llContent, llTop,
          tvBankPay, tvLogisticsOrder, tvMoney, tvName, tvShopName, tvTime);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/ll_content and points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
