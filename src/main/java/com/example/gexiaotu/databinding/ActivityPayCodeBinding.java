/*
 * Holds typed references to the views of the activity_pay_code layout, whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind. bind finds nine required children
 * by id in a fixed order, takes llBg from the root itself, then passes everything to the private
 * constructor. A missing child stops bind with a NullPointerException that names its resource.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under R.id.btn_add is cast to TextView in bind.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeLeft;

  @NonNull
  public final ImageView ivCodeRight;

  @NonNull
  public final ImageView ivType;

  /**
   * The root view itself, not a child: llBg and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCodeLeft, @NonNull ImageView ivCodeRight,
      @NonNull ImageView ivType, @NonNull LinearLayout llBg, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.ivCodeLeft = ivCodeLeft;
    this.ivCodeRight = ivCodeRight;
    this.ivType = ivType;
    this.llBg = llBg;
    this.recycler = recycler;
    this.rlLayoutBackground = rlLayoutBackground;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView and not by the inflater, so attachToParent set to true requires a
   * non-null parent; the root is added before bind runs.
   */
  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails at the llBg cast, partway through the lookups, with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityPayCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code_left;
      ImageView ivCodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeLeft == null) {
        break missingId;
      }

      id = R.id.iv_code_right;
      ImageView ivCodeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeRight == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Cast rather than searched for, so llBg can never be missing and no id is set for it.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the same root again; llBg and the root argument are one object.
      return new ActivityPayCodeBinding((LinearLayout) rootView, btnAdd, ivBack, ivCodeLeft,
          ivCodeRight, ivType, llBg, recycler, rlLayoutBackground, tvRight, tvTitle);
    }
    // id holds the last id assigned, which is the failed lookup, because llBg sets none. For
    // example, a missing iv_type gives a name such as "com.example.gexiaotu:id/iv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
