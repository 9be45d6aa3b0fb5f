/*
 * Binds the activity_give layout. It has a LinearLayout root holding an EditText, a
 * QMUIRadiusImageView, a QMUIRadiusImageView2, a LinearLayout, five TextViews and an included
 * title bar exposed as a LayoutTitleBinding. Control runs from either inflate overload into bind,
 * which checks each child id in a fixed order before calling the private constructor, so every
 * field of a returned binding is non-null. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReceiverId;

  /**
   * ivProduct and qmuiReceiverHeadImage are declared as two different QMUI image view classes, so
   * each layout entry must use the matching class.
   */
  @NonNull
  public final QMUIRadiusImageView ivProduct;

  @NonNull
  public final LinearLayout llExchangeTicket;

  @NonNull
  public final QMUIRadiusImageView2 qmuiReceiverHeadImage;

  /**
   * The field takes its name from the included view's id, titleBar, where the coupon and friend
   * bindings use title.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRedeemConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so a binding can only be made by bind after all lookups pass.
   */
  private ActivityGiveBinding(@NonNull LinearLayout rootView, @NonNull EditText etReceiverId,
      @NonNull QMUIRadiusImageView ivProduct, @NonNull LinearLayout llExchangeTicket,
      @NonNull QMUIRadiusImageView2 qmuiReceiverHeadImage, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvRedeemConfirm, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etReceiverId = etReceiverId;
    this.ivProduct = ivProduct;
    this.llExchangeTicket = llExchangeTicket;
    this.qmuiReceiverHeadImage = qmuiReceiverHeadImage;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRedeemConfirm = tvRedeemConfirm;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call and is done just below instead, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break exits this block it names the view that was
    // missing.
    missingId: {
      id = R.id.et_receiver_id;
      EditText etReceiverId = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverId == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // findChildViewById infers its return type from the variable. If the layout holds a
      // different view class under this id, the assignment throws ClassCastException rather than
      // taking the null path.
      QMUIRadiusImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_exchange_ticket;
      LinearLayout llExchangeTicket = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeTicket == null) {
        break missingId;
      }

      id = R.id.qmui_receiver_head_image;
      QMUIRadiusImageView2 qmuiReceiverHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (qmuiReceiverHeadImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the presence of the included title root is checked here. The next line binds its
      // inner views.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped straight away, so the field holds the sub-layout's binding and not the View.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_redeem_confirm;
      TextView tvRedeemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityGiveBinding((LinearLayout) rootView, etReceiverId, ivProduct,
          llExchangeTicket, qmuiReceiverHeadImage, binding_titleBar, tvNum, tvPrice, tvProductName,
          tvRedeemConfirm, tvUserName);
    }
    // Only a break reaches this point. The int id is resolved to its package-qualified name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
