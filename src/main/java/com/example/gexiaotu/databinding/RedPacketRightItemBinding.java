/*
 * Binds the red_packet_right_item layout: a ConstraintLayout root, also exposed as
 * clRedPacketLeftItem, plus seven child views. The inflate overloads inflate the layout and pass
 * its root to bind. bind casts the root first, then looks up each child id in a fixed order. It
 * returns a holder only if every child exists, and otherwise throws a NullPointerException naming
 * the first absent id.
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
 * 右侧红包item
 */
public final class RedPacketRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child found by id, so it always equals getRoot().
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
  public final TextView tvRedPacketName;

  @NonNull
  public final TextView tvRedPacketUnit;

  private RedPacketRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedPacketLeftItem, @NonNull ImageView ivRedPacketIcon,
      @NonNull ImageView ivRedPacketType, @NonNull LinearLayout llRedPacketInfo,
      @NonNull TextView tvRedPacketAmount, @NonNull TextView tvRedPacketDate,
      @NonNull TextView tvRedPacketName, @NonNull TextView tvRedPacketUnit) {
    this.rootView = rootView;
    this.clRedPacketLeftItem = clRedPacketLeftItem;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.ivRedPacketType = ivRedPacketType;
    this.llRedPacketInfo = llRedPacketInfo;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRedPacketDate = tvRedPacketDate;
    this.tvRedPacketName = tvRedPacketName;
    this.tvRedPacketUnit = tvRedPacketUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container-derived LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only. Attaching happens next so the returned binding wraps the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.red_packet_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketRightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before any lookup. A non-ConstraintLayout root throws
      // ClassCastException before the missing-view path can be reached.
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

      // This layout needs tv_red_packet_name. If it is absent, id holds R.id.tv_red_packet_name
      // when the break reaches the throw.
      id = R.id.tv_red_packet_name;
      TextView tvRedPacketName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketName == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_unit;
      TextView tvRedPacketUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketUnit == null) {
        break missingId;
      }

      // Every one of the seven lookups succeeded here. The root appears twice, as the private root
      // and as clRedPacketLeftItem.
      return new RedPacketRightItemBinding((ConstraintLayout) rootView, clRedPacketLeftItem,
          ivRedPacketIcon, ivRedPacketType, llRedPacketInfo, tvRedPacketAmount, tvRedPacketDate,
          tvRedPacketName, tvRedPacketUnit);
    }
    // id still holds the failed lookup's value, and its package:id/entry name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
