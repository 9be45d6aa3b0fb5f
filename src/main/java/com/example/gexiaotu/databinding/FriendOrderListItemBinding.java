/*
 * Binds the friend_order_list_item layout, whose root is a LinearLayout, to ten typed view fields.
 * inflate builds the tree and passes its root to bind. bind checks the ten ids in order and either
 * builds the binding or throws with the name of the first one absent.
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

/**
 * Sets no text or images itself; it only holds references to the views of one inflated item.
 */
public final class FriendOrderListItemBinding implements ViewBinding {
  /**
   * Stored as LinearLayout, the type bind casts to, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView type;

  /**
   * Private, so the only path to an instance passes through bind's null checks.
   */
  private FriendOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llMid, @NonNull LinearLayout llReal,
      @NonNull LinearLayout llTop, @NonNull TextView tvMoney, @NonNull TextView tvNo,
      @NonNull TextView tvRealName, @NonNull TextView tvTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivProduct = ivProduct;
    this.llMid = llMid;
    this.llReal = llReal;
    this.llTop = llTop;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvRealName = tvRealName;
    this.tvTime = tvTime;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FriendOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FriendOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when attaching keeps root as the item's own view instead of
    // the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.friend_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_avatar and iv_product resolve but ll_mid does not, id holds R.id.ll_mid on exit and
    // the remaining seven ids are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_real;
      LinearLayout llReal = ViewBindings.findChildViewById(rootView, id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // LinearLayout.
      return new FriendOrderListItemBinding((LinearLayout) rootView, ivAvatar, ivProduct, llMid,
          llReal, llTop, tvMoney, tvNo, tvRealName, tvTime, type);
    }
    // Resolved to a resource name only on the failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
