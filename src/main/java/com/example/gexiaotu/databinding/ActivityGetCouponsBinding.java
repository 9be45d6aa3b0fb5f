/*
 * Binds the activity_get_coupons layout: a RelativeLayout root, two ImageViews, a LinearLayout,
 * three TextViews and an included title bar. The inflate overloads build the tree and hand it to
 * bind, which finds each child by id in a fixed order. The title child is wrapped by
 * LayoutTitleBinding.bind, and that binding is stored in place of the raw View. A missing child
 * stops binding with a NullPointerException carrying that id's resource name.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityGetCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGetCoupons;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final LinearLayout llCouponPrice;

  /**
   * Binding of the included title layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponPrice;

  /**
   * Called only from bind, once each view has been found.
   */
  private ActivityGetCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnGetCoupons, @NonNull ImageView ivCoupon,
      @NonNull LinearLayout llCouponPrice, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.btnGetCoupons = btnGetCoupons;
    this.ivCoupon = ivCoupon;
    this.llCouponPrice = llCouponPrice;
    this.title = title;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.btn_get_coupons;
      ImageView btnGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupons == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_price;
      LinearLayout llCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPrice == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its presence is checked at this point. Its inner
      // views are bound on the next line.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title is found, before the later lookups have run.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityGetCouponsBinding((RelativeLayout) rootView, btnGetCoupons, ivCoupon,
          llCouponPrice, binding_title, tvCouponCondition, tvCouponDesc, tvCouponPrice);
    }
    // Reached only through a break. It turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
