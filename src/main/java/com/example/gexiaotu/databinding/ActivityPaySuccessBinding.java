/*
 * Binds an activity_pay_success view tree, whose root must be a LinearLayout, to typed final
 * fields for an image, a nested title bar binding, eight TextViews and one DrawLineTextView. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up every required id
 * below the root in a fixed order, wraps the titleBar view in a LayoutTitleBinding, and passes all
 * results to the private constructor. A missing id ends bind with a NullPointerException naming
 * that resource, so callers never receive a binding with an unset field.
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
import com.example.gexiaotu.viewone.DrawLineTextView;

/**
 * activity_pay_success 布局的视图绑定类
 */
public final class ActivityPaySuccessBinding implements ViewBinding {

  /**
   * Private root exposed by getRoot. It is typed LinearLayout because bind casts the bound view to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * Nested binding built from the view under R.id.titleBar. Reach the title's own views through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as DrawLineTextView rather than TextView, so the view under R.id.tv_real_money must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvRealMoney;

  @NonNull
  public final TextView tvReturnPersonal;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvCheckOrder,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPrice, @NonNull DrawLineTextView tvRealMoney,
      @NonNull TextView tvReturnPersonal, @NonNull TextView tvShopName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.titleBar = titleBar;
    this.tvCheckOrder = tvCheckOrder;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvReturnPersonal = tvReturnPersonal;
    this.tvShopName = tvShopName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. The optional
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step jumps past the return to the throw, with id holding the lookup that
    // failed. For example, a layout without tv_order_time reports R.id.tv_order_time, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only LayoutTitleBinding.bind uses it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      // The generic result is cast to DrawLineTextView at this assignment, so a plain TextView
      // under this id would throw ClassCastException.
      DrawLineTextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_personal;
      TextView tvReturnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPersonal == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast of rootView is the only check of the root's type. It throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivType, binding_titleBar,
          tvCheckOrder, tvOrderId, tvOrderPrice, tvOrderTime, tvPrice, tvRealMoney,
          tvReturnPersonal, tvShopName, tvType);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
