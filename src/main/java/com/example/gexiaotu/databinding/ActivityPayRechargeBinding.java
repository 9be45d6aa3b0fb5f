/*
 * Binds an activity_pay_recharge view tree with a RelativeLayout root to typed final fields. These
 * include two RecyclerViews, three LinearLayouts, five TextViews and a nested LayoutTitleBinding
 * for the included title view. Instances come only through inflate or bind. inflate builds the
 * tree and passes its root to bind, which looks up the fourteen required ids in order and calls
 * the private constructor once all are found. The first id not found ends bind with a
 * NullPointerException naming it, so each field of a returned binding is set.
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

/**
 * activity_pay_recharge 布局的视图绑定类
 */
public final class ActivityPayRechargeBinding implements ViewBinding {

  /**
   * Private root behind getRoot. bind casts the bound view to RelativeLayout before it is stored
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  /**
   * One of two RecyclerViews in the layout, told apart only by id: this one is
   * R.id.class_recyclerView, and payRecyclerView is R.id.pay_recyclerView.
   */
  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * llBot and llBottom are separate views, bound from the distinct ids ll_bot and ll_bottom.
   */
  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final RecyclerView payRecyclerView;

  /**
   * Nested binding created from the view found under R.id.title, so the title's inner views are
   * reached as fields of this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound from R.id.tv_money2, a separate view from tvMoney.
   */
  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeMoney;

  /**
   * Takes arguments in the same order bind passes them. Several parameters share a type (five
   * TextViews, three LinearLayouts), so reordering parameters here without changing bind would
   * still compile but cross the fields.
   */
  private ActivityPayRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull RecyclerView classRecyclerView, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout llBot, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMid, @NonNull RecyclerView payRecyclerView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAllMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvMoney2, @NonNull TextView tvName, @NonNull TextView tvRechargeMoney) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.classRecyclerView = classRecyclerView;
    this.ivRecharge = ivRecharge;
    this.ivShopLogo = ivShopLogo;
    this.llBot = llBot;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.payRecyclerView = payRecyclerView;
    this.title = title;
    this.tvAllMoney = tvAllMoney;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.tvRechargeMoney = tvRechargeMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When
    // attachToParent is true the root is added to parent below, so a null parent with true fails
    // there.
    View root = inflater.inflate(R.layout.activity_pay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after any break it still names the view that was not
    // found. For a layout lacking ll_mid, bind stops at that step and the lookups after it never
    // run.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.class_recyclerView;
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View since it only feeds LayoutTitleBinding.bind.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. The rootView cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPayRechargeBinding((RelativeLayout) rootView, btnPurchase,
          classRecyclerView, ivRecharge, ivShopLogo, llBot, llBottom, llMid, payRecyclerView,
          binding_title, tvAllMoney, tvMoney, tvMoney2, tvName, tvRechargeMoney);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
