/*
 * Wraps an inflated activity_pay_pin view tree, whose root must be a RelativeLayout, and exposes
 * its views as typed final fields. The inflate overloads inflate the layout and delegate to bind.
 * bind finds each required id under the root in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. The view with id title is not stored directly; bind wraps
 * it in a LayoutTitleBinding, so its inner views are reached through the title field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * activity_pay_pin 布局的视图绑定类
 */
public final class ActivityPayPinBinding implements ViewBinding {

  /**
   * Private root exposed by getRoot. bind casts the given view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivGxtShow;

  /**
   * A ConstraintLayout stored under the name ll, matching its layout id R.id.ll.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView payRecyclerView;

  /**
   * Nested binding for the included title view, built by LayoutTitleBinding.bind from the view
   * found under R.id.title. The raw view is not kept as a field of this class.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvGxtMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityPayPinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull ImageView icon, @NonNull ImageView ivGxtShow, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView payRecyclerView,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvGxtMoney, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.icon = icon;
    this.ivGxtShow = ivGxtShow;
    this.ll = ll;
    this.llBottom = llBottom;
    this.payRecyclerView = payRecyclerView;
    this.title = title;
    this.tvGxtMoney = tvGxtMoney;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so bind receives the layout root, not
    // the parent. Passing attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_pay_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, looks it up, and breaks to the throw if it is absent. Lookups run in
    // field order, so if both btn_purchase and tv_price are missing, the message names
    // btn_purchase.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_gxt_show;
      ImageView ivGxtShow = ViewBindings.findChildViewById(rootView, id);
      if (ivGxtShow == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pay_recyclerView;
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only passed on to LayoutTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind is never handed a null view. It also runs
      // before the remaining outer lookups.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_gxt_money;
      TextView tvGxtMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGxtMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It is the only
      // check of the root's type.
      return new ActivityPayPinBinding((RelativeLayout) rootView, btnPurchase, icon, ivGxtShow, ll,
          llBottom, payRecyclerView, binding_title, tvGxtMoney, tvName, tvPrice);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
