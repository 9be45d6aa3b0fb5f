/*
 * Gives typed access to the ten required children of the dxl_rent_left_item layout. The inflate
 * overloads create the layout and pass its root to bind, and bind can also be called on an
 * existing root. bind searches the children by id in a fixed order and throws on the first absent
 * one, so an instance is built only when every field can be set.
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

public final class DxlRentLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBoxNo;

  @NonNull
  public final TextView tvBoxSN;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoney;

  /**
   * Bound from R.id.tvName here, while the client and merchant item bindings use tv_name for a
   * field of the same name. The id spelling differs per layout.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  private DxlRentLeftItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivAvatar, @NonNull TextView tvBoxNo, @NonNull TextView tvBoxSN,
      @NonNull TextView tvEndTime, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.tvBoxNo = tvBoxNo;
    this.tvBoxSN = tvBoxSN;
    this.tvEndTime = tvEndTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRefundMoney = tvRefundMoney;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxlRentLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlRentLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params; attaching happens on the next line
    // when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dxl_rent_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlRentLeftItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For example, if tvEndTime is the first absent view, id holds R.id.tvEndTime when the break
    // runs and the five lookups after it are skipped.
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

      id = R.id.tvBoxNo;
      TextView tvBoxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNo == null) {
        break missingId;
      }

      id = R.id.tvBoxSN;
      TextView tvBoxSN = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxSN == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      // Only reached after all ten lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new DxlRentLeftItemBinding((LinearLayout) rootView, cl, ivAvatar, tvBoxNo, tvBoxSN,
          tvEndTime, tvMoney, tvName, tvRefundMoney, tvStartTime, tvType);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing one of these views fails as soon as bind runs, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
