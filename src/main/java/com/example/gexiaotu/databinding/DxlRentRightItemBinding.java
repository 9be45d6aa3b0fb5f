/*
 * Gives typed access to the nine required children of the dxl_rent_right_item layout. Inflating
 * builds the layout and passes its root to bind; bind alone serves a root created elsewhere. Each
 * child is searched by id in a fixed order, and the first one absent ends the search with an
 * exception. A returned instance therefore never holds a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DxlRentRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLineNo;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound from R.id.tvName in this layout, unlike the bindings that map the same field name to
   * tv_name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTime;

  private DxlRentRightItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivAvatar, @NonNull TextView tvLineNo, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRefundMoney, @NonNull TextView tvStartTime,
      @NonNull TextView tvType, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.tvLineNo = tvLineNo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRefundMoney = tvRefundMoney;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxlRentRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlRentRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. The root is attached on the next line
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dxl_rent_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlRentRightItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For example, if cl and iv_avatar exist but tvLineNo does not, id is left at R.id.tvLineNo
    // and the six lookups after it never run.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvLineNo;
      TextView tvLineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the root to be a LinearLayout.
      return new DxlRentRightItemBinding((LinearLayout) rootView, cl, ivAvatar, tvLineNo, tvMoney,
          tvName, tvRefundMoney, tvStartTime, tvType, tvUseTime);
    }
    // The resource name replaces the raw integer, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
