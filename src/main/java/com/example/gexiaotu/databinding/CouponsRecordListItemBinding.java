/*
 * Holds typed references to the views of the coupons_record_list_item layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves the eleven child ids in a fixed order. It either returns an instance with
 * every field set or throws. The root must be a ConstraintLayout, since bind casts to it, and the
 * final fields keep one binding tied to one view tree.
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

public final class CouponsRecordListItemBinding implements ViewBinding {
  /**
   * Root of the item tree, which getRoot returns typed as a ConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZhe;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CouponsRecordListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llLeft, @NonNull TextView tvContent, @NonNull TextView tvFh,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNeed,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvUser,
      @NonNull TextView tvZhe) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llLeft = llLeft;
    this.tvContent = tvContent;
    this.tvFh = tvFh;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. With true the inflater would return
    // parent instead, and bind would search and cast the wrong view. Attaching by hand afterwards
    // still binds the item itself.
    View root = inflater.inflate(R.layout.coupons_record_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsRecordListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is reported. For
    // example, if iv_type is found but ll_left is not, the error names ll_left and the nine later
    // ids are never checked.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new CouponsRecordListItemBinding((ConstraintLayout) rootView, ivType, llLeft,
          tvContent, tvFh, tvMoney, tvName, tvNeed, tvNum, tvTime, tvUser, tvZhe);
    }
    // id still holds the lookup that failed, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
