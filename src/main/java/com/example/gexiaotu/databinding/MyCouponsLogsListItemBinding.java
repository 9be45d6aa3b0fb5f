/*
 * Wraps the layout R.layout.my_coupons_logs_list_item: a ConstraintLayout root and eleven child
 * views, each held in a public final field. Both inflate overloads build the view tree and end in
 * bind. bind looks up every child by id before the private constructor runs, so an instance exists
 * only once all eleven views were found. The first id that cannot be found makes bind throw a
 * NullPointerException naming it, rather than return a partly filled binding.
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

public final class MyCouponsLogsListItemBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class, so getRoot can return ConstraintLayout instead
   * of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFw;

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
  public final TextView tvType;

  @NonNull
  public final TextView tvZhe;

  private MyCouponsLogsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llLeft, @NonNull TextView tvFh, @NonNull TextView tvFw,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNeed,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvZhe) {
    // Arguments are positional and nine of them are TextViews, so swapping two of them in the call
    // from bind would still compile but point fields at the wrong views.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llLeft = llLeft;
    this.tvFh = tvFh;
    this.tvFw = tvFw;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvZhe = tvZhe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponsLogsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponsLogsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build LayoutParams from the root's layout_
    // attributes. attachToRoot stays false because inflate would otherwise return the parent, and
    // bind needs the item root.
    View root = inflater.inflate(R.layout.my_coupons_logs_list_item, parent, false);
    // When attachToParent is true the parent must be non-null. The one-argument overload passes
    // null together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponsLogsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_fw;
      TextView tvFw = ViewBindings.findChildViewById(rootView, id);
      if (tvFw == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhe == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding some other view that happens to
      // contain these ids throws ClassCastException here, even after every lookup succeeded.
      return new MyCouponsLogsListItemBinding((ConstraintLayout) rootView, ivBg, llLeft, tvFh, tvFw,
          tvMoney, tvName, tvNeed, tvNum, tvTime, tvType, tvZhe);
    }
    // Only the first view not found, in lookup order, is reported. If tv_need and tv_time are both
    // absent, id still holds R.id.tv_need when the break lands here, and the message ends with a
    // name of the form package:id/tv_need.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
