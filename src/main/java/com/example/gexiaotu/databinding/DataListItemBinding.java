/*
 * Gives typed access to the eight child views of data_list_item, two images and six texts, under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks up each id in field order.
 * bind returns a complete binding when every id is found; otherwise it throws with the resource
 * name of the first absent id. A returned binding never holds a null field, so callers can use any
 * view without checks.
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

public final class DataListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only through bind, after all eight lookups have succeeded.
   */
  private DataListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPhone, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvStartTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item, not parent. The separate addView
    // then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.data_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // On a miss the break skips the constructor and falls through to the exception, with id still
    // set to the failed lookup. For example, if the layout lacks tv_order_no, the lookups pass
    // iv_avatar through tv_order_money, then fail and name tv_order_no.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new DataListItemBinding((LinearLayout) rootView, ivAvatar, ivPhone, tvDetail, tvName,
          tvOrderMoney, tvOrderNo, tvStartTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
