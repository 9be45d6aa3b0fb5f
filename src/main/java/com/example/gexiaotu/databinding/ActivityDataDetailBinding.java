/*
 * Maps the views of the activity_data_detail layout, rooted in a RelativeLayout, onto final fields
 * for an avatar, a phone icon, a title bar and a set of text labels. inflate builds the layout and
 * passes the root to bind. bind checks thirteen required ids in order and wraps the title child in
 * a nested LayoutTitleBinding. If any id is missing, bind throws a NullPointerException naming it,
 * so a returned binding always has every field set.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDataDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The view given to bind must be a RelativeLayout,
   * because it is cast to that type on construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhone;

  /**
   * A nested binding for the included title bar, not the raw view. Callers use its own fields to
   * reach the title's children.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCouponsMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  private ActivityDataDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPhone, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvCouponsMoney, @NonNull TextView tvName, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhone = ivPhone;
    this.title = title;
    this.tvCouponsMoney = tvCouponsMoney;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRealMoney = tvRealMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-appropriate layout params
    // without attaching it. When attachToParent is true the parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first failed lookup, and id still holds that lookup's id.
    // Only the earliest missing view in this order is ever reported.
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

      // The title is looked up as a plain View and then wrapped by LayoutTitleBinding.bind. A
      // failure inside that call surfaces before the remaining text views are checked.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_coupons_money;
      TextView tvCouponsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsMoney == null) {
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

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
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

      // All thirteen lookups succeeded at this point, so every constructor argument is non-null.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityDataDetailBinding((RelativeLayout) rootView, ivAvatar, ivPhone,
          binding_title, tvCouponsMoney, tvName, tvOrderMoney, tvOrderNo, tvPayTime, tvPayType,
          tvRealMoney, tvRechargeMoney, tvStartTime, tvType);
    }
    // Turns the integer id into a resource name so the exception message names the missing view.
    // No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
