/*
 * Holds typed references to the views of the activity_pay layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads end in bind, and only bind creates an object. It
 * finds each required child by id in a fixed order, binds the nested title layout through
 * LayoutTitleBinding, and passes the results to the private constructor. If any required view is
 * absent, bind throws before an object exists, so every public field of a returned binding is
 * non-null. The object keeps no state beyond these final references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.example.gexiaotu.viewone.CustomCountDownTimerView;
import com.example.gexiaotu.viewone.DrawLineTextView;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that class, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llGeneralMoney;

  @NonNull
  public final LinearLayout llGiveMoney;

  @NonNull
  public final LinearLayout llMerchantMoney;

  @NonNull
  public final LinearLayout llRechargeMoney;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llSpecialMoney;

  @NonNull
  public final LinearLayout payMid;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final ImageView switcher2;

  @NonNull
  public final ImageView switcher3;

  @NonNull
  public final ImageView switcher5;

  @NonNull
  public final ImageView switcher6;

  @NonNull
  public final ImageView switcher7;

  @NonNull
  public final CustomCountDownTimerView timerView;

  /**
   * A nested binding, not a view: LayoutTitleBinding.bind builds it over the view found under
   * R.id.title, and that layout's own children are reached through this field.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvGeneralMoney;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvMerchantMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewUse;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the project's DrawLineTextView, so if the view under R.id.tv_real_money is of another
   * class, bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final DrawLineTextView tvRealMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSpecialMoney;

  @NonNull
  public final TextView tvUseQuan;

  @NonNull
  public final View viewOne;

  /**
   * Private, so a binding exists only after bind has checked every view; it stores the arguments
   * as given and does no checks of its own.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPurchase,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCouponMoney,
      @NonNull LinearLayout llGeneralMoney, @NonNull LinearLayout llGiveMoney,
      @NonNull LinearLayout llMerchantMoney, @NonNull LinearLayout llRechargeMoney,
      @NonNull LinearLayout llShowMore, @NonNull LinearLayout llSpecialMoney,
      @NonNull LinearLayout payMid, @NonNull RecyclerView payRecyclerView,
      @NonNull ImageView switcher, @NonNull ImageView switcher2, @NonNull ImageView switcher3,
      @NonNull ImageView switcher5, @NonNull ImageView switcher6, @NonNull ImageView switcher7,
      @NonNull CustomCountDownTimerView timerView, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvGeneralMoney,
      @NonNull TextView tvGiveMoney, @NonNull TextView tvMerchantMoney, @NonNull TextView tvName,
      @NonNull TextView tvNewUse, @NonNull TextView tvPrice, @NonNull DrawLineTextView tvRealMoney,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvSpecialMoney,
      @NonNull TextView tvUseQuan, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.llBottom = llBottom;
    this.llCouponMoney = llCouponMoney;
    this.llGeneralMoney = llGeneralMoney;
    this.llGiveMoney = llGiveMoney;
    this.llMerchantMoney = llMerchantMoney;
    this.llRechargeMoney = llRechargeMoney;
    this.llShowMore = llShowMore;
    this.llSpecialMoney = llSpecialMoney;
    this.payMid = payMid;
    this.payRecyclerView = payRecyclerView;
    this.switcher = switcher;
    this.switcher2 = switcher2;
    this.switcher3 = switcher3;
    this.switcher5 = switcher5;
    this.switcher6 = switcher6;
    this.switcher7 = switcher7;
    this.timerView = timerView;
    this.title = title;
    this.tvCouponMoney = tvCouponMoney;
    this.tvGeneralMoney = tvGeneralMoney;
    this.tvGiveMoney = tvGiveMoney;
    this.tvMerchantMoney = tvMerchantMoney;
    this.tvName = tvName;
    this.tvNewUse = tvNewUse;
    this.tvPrice = tvPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSpecialMoney = tvSpecialMoney;
    this.tvUseQuan = tvUseQuan;
    this.viewOne = viewOne;
  }

  /**
   * Returns the same object bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params, and
   * addView does the attaching when attachToParent is true. That case needs a non-null parent,
   * because addView is called on it directly. The root is added before bind runs, so if an id is
   * missing the root stays inside the parent when the exception escapes.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are missing, the exception names the
   * earliest one in this list. The cast of rootView to ConstraintLayout happens only after every
   * lookup succeeds, so a wrong root type shows up as a ClassCastException and not as a missing
   * id.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // Every failed lookup breaks out of this block to the throw after it, so only a complete set
    // of views reaches the return inside.
    missingId: {
      id = R.id.btn_purchase;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none has the id; the result is cast to the declared type, here Button.
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

      id = R.id.ll_general_money;
      LinearLayout llGeneralMoney = ViewBindings.findChildViewById(rootView, id);
      if (llGeneralMoney == null) {
        break missingId;
      }

      id = R.id.ll_give_money;
      LinearLayout llGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llGiveMoney == null) {
        break missingId;
      }

      id = R.id.ll_merchant_money;
      LinearLayout llMerchantMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantMoney == null) {
        break missingId;
      }

      id = R.id.ll_recharge_money;
      LinearLayout llRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeMoney == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      LinearLayout llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.ll_special_money;
      LinearLayout llSpecialMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialMoney == null) {
        break missingId;
      }

      id = R.id.pay_mid;
      LinearLayout payMid = ViewBindings.findChildViewById(rootView, id);
      if (payMid == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.switcher2;
      ImageView switcher2 = ViewBindings.findChildViewById(rootView, id);
      if (switcher2 == null) {
        break missingId;
      }

      id = R.id.switcher3;
      ImageView switcher3 = ViewBindings.findChildViewById(rootView, id);
      if (switcher3 == null) {
        break missingId;
      }

      id = R.id.switcher5;
      ImageView switcher5 = ViewBindings.findChildViewById(rootView, id);
      if (switcher5 == null) {
        break missingId;
      }

      id = R.id.switcher6;
      ImageView switcher6 = ViewBindings.findChildViewById(rootView, id);
      if (switcher6 == null) {
        break missingId;
      }

      id = R.id.switcher7;
      ImageView switcher7 = ViewBindings.findChildViewById(rootView, id);
      if (switcher7 == null) {
        break missingId;
      }

      id = R.id.timer_view;
      CustomCountDownTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout.
      // LayoutTitleBinding.bind then checks that layout's own children, and any exception it
      // throws leaves this method before the later lookups run.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_general_money;
      TextView tvGeneralMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralMoney == null) {
        break missingId;
      }

      id = R.id.tv_give_money;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_merchant_money;
      TextView tvMerchantMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_use;
      TextView tvNewUse = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      DrawLineTextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_special_money;
      TextView tvSpecialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMoney == null) {
        break missingId;
      }

      id = R.id.tv_use_quan;
      TextView tvUseQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvUseQuan == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order; most parameters share a type, so a swap would still compile
      // but bind the wrong views.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnPurchase, llBottom,
          llCouponMoney, llGeneralMoney, llGiveMoney, llMerchantMoney, llRechargeMoney, llShowMore,
          llSpecialMoney, payMid, payRecyclerView, switcher, switcher2, switcher3, switcher5,
          switcher6, switcher7, timerView, binding_title, tvCouponMoney, tvGeneralMoney, tvGiveMoney,
          tvMerchantMoney, tvName, tvNewUse, tvPrice, tvRealMoney, tvRechargeMoney, tvSpecialMoney,
          tvUseQuan, viewOne);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed.
    // For example, if btn_purchase is found and ll_bottom is absent, id is R.id.ll_bottom and
    // getResourceName yields a name such as "com.example.gexiaotu:id/ll_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
