/*
 * Holds typed references to the views of the activity_pay_cash layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order, binds the included title layout through LayoutTitleBinding, and only then calls the
 * private constructor, so a returned binding has no null field. A missing view stops bind with a
 * NullPointerException that names that view's resource.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.CustomCountDownTimerView;

public final class ActivityPayCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout payMid;

  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final CustomCountDownTimerView timerView;

  /**
   * A nested binding over the included title layout rather than a view; the children of that
   * layout are reached through this field.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecialMoney;

  /**
   * Private, so instances come only from bind after every view has been found; it just stores the
   * arguments.
   */
  private ActivityPayCashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout llBottom, @NonNull LinearLayout payMid,
      @NonNull RecyclerView payRecyclerView, @NonNull CustomCountDownTimerView timerView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAllMoney,
      @NonNull TextView tvGiveMoney, @NonNull TextView tvName, @NonNull TextView tvSpecialMoney) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.ivShopLogo = ivShopLogo;
    this.llBottom = llBottom;
    this.payMid = payMid;
    this.payRecyclerView = payRecyclerView;
    this.timerView = timerView;
    this.title = title;
    this.tvAllMoney = tvAllMoney;
    this.tvGiveMoney = tvGiveMoney;
    this.tvName = tvName;
    this.tvSpecialMoney = tvSpecialMoney;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attaching off, then calls addView when attachToParent is true, so that
   * case requires a non-null parent. With a null parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eleven lookups in the order written under rootView, then casts rootView to
   * RelativeLayout. A root of another type fails with a ClassCastException only after every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityPayCashBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.timer_view;
      CustomCountDownTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, then handed to LayoutTitleBinding.bind; if that throws, the
      // remaining lookups never run.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_give_money;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_special_money;
      TextView tvSpecialMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMoney == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, and several share the TextView type, so a swap would still compile.
      return new ActivityPayCashBinding((RelativeLayout) rootView, btnPurchase, ivShopLogo,
          llBottom, payMid, payRecyclerView, timerView, binding_title, tvAllMoney, tvGiveMoney,
          tvName, tvSpecialMoney);
    }
    // id holds the id whose lookup failed. For example, if tv_name is missing after the earlier
    // views were found, the message ends with a name such as "com.example.gexiaotu:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
