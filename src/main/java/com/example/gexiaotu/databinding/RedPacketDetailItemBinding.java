/*
 * Binds the red_packet_detail_item layout to an immutable holder of six views under a LinearLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up each id
 * among the root's children in a fixed order. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name; otherwise the holder is built from the
 * found views.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RedPacketDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private RedPacketDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivLucky,
      @NonNull TextView tvBankPay, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLucky = ivLucky;
    this.tvBankPay = tvBankPay;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams from the root's attributes. Adding the view is
    // done below so root remains the inflated item.
    View root = inflater.inflate(R.layout.red_packet_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break carries the id that was not found. If tv_name
    // is absent while the earlier three exist, id holds R.id.tv_name.
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lucky;
      ImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.tv_bank_pay;
      TextView tvBankPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any view class with this id is accepted. Only its
      // absence can fail this step.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last. A different root type throws ClassCastException
      // after every lookup has passed.
      return new RedPacketDetailItemBinding((LinearLayout) rootView, ivAvatar, ivLucky, tvBankPay,
          tvName, tvTime, viewLine);
    }
    // Turns the remembered id into its package:id/entry name, for example one ending in
    // id/view_line, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
