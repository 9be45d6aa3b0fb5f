/*
 * Binds the red_packet_left_item layout, whose root is a ConstraintLayout exposed both as the root
 * and as clRedPacketLeftItem. The inflate overloads inflate the layout and hand the root to bind.
 * bind first casts the root, then resolves eight child ids in a fixed order. It either returns an
 * immutable holder of all of them or throws a NullPointerException naming the first id with no
 * view.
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

/**
 * 左侧红包item
 */
public final class RedPacketLeftItemBinding implements ViewBinding {
  /**
   * The same object as clRedPacketLeftItem; both come from one cast of the bound root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself to this field, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout clRedPacketLeftItem;

  @NonNull
  public final ImageView ivRedPacketIcon;

  @NonNull
  public final ImageView ivRedPacketType;

  @NonNull
  public final LinearLayout llRedPacketInfo;

  @NonNull
  public final TextView tvRedPacketAmount;

  @NonNull
  public final TextView tvRedPacketDate;

  @NonNull
  public final TextView tvRedPacketShareCount;

  @NonNull
  public final TextView tvRedPacketShareTips;

  @NonNull
  public final TextView tvRedPacketUnit;

  private RedPacketLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedPacketLeftItem, @NonNull ImageView ivRedPacketIcon,
      @NonNull ImageView ivRedPacketType, @NonNull LinearLayout llRedPacketInfo,
      @NonNull TextView tvRedPacketAmount, @NonNull TextView tvRedPacketDate,
      @NonNull TextView tvRedPacketShareCount, @NonNull TextView tvRedPacketShareTips,
      @NonNull TextView tvRedPacketUnit) {
    this.rootView = rootView;
    this.clRedPacketLeftItem = clRedPacketLeftItem;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.ivRedPacketType = ivRedPacketType;
    this.llRedPacketInfo = llRedPacketInfo;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRedPacketDate = tvRedPacketDate;
    this.tvRedPacketShareCount = tvRedPacketShareCount;
    this.tvRedPacketShareTips = tvRedPacketShareTips;
    this.tvRedPacketUnit = tvRedPacketUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams. The view is attached below if asked, so root stays the
    // inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.red_packet_left_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketLeftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so after a break id names the absent view. If only
    // tv_red_packet_unit is missing, id holds R.id.tv_red_packet_unit at the throw.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before id is ever assigned.
      ConstraintLayout clRedPacketLeftItem = (ConstraintLayout) rootView;

      id = R.id.iv_red_packet_icon;
      ImageView ivRedPacketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_type;
      ImageView ivRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketType == null) {
        break missingId;
      }

      id = R.id.ll_red_packet_info;
      LinearLayout llRedPacketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketInfo == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_amount;
      TextView tvRedPacketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_date;
      TextView tvRedPacketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketDate == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_share_count;
      TextView tvRedPacketShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketShareCount == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_share_tips;
      TextView tvRedPacketShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketShareTips == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_unit;
      TextView tvRedPacketUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketUnit == null) {
        break missingId;
      }

      // Reached only with all eight children found. The root is passed twice, once as the private
      // root and once as clRedPacketLeftItem.
      return new RedPacketLeftItemBinding((ConstraintLayout) rootView, clRedPacketLeftItem,
          ivRedPacketIcon, ivRedPacketType, llRedPacketInfo, tvRedPacketAmount, tvRedPacketDate,
          tvRedPacketShareCount, tvRedPacketShareTips, tvRedPacketUnit);
    }
    // getResourceName gives the package:id/entry form, so the message names the exact id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
