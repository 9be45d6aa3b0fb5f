/*
 * Binds the activity_wages layout: a back image, a RecyclerView and five text views (all, detail,
 * get, money, use) under a LinearLayout root. It has no nested binding, so every field is a plain
 * view found directly by id. bind checks the seven ids in the order the fields are declared and
 * creates the instance only when each one is present. inflate just builds the tree and calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_wages. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityWagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view found by the id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUse;

  /**
   * Private; bind passes the views in this parameter order after checking each one for null.
   */
  private ActivityWagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull TextView tvAll, @NonNull TextView tvDetail,
      @NonNull TextView tvGet, @NonNull TextView tvMoney, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvDetail = tvDetail;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false gives the root its layout params without adding it to
    // parent.
    View root = inflater.inflate(R.layout.activity_wages, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks to the code below with id still set to its id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The id tv_money also appears in the refund-final binding; since the search is limited to
      // rootView, each binding finds only its own view.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityWagesBinding((LinearLayout) rootView, ivBack, recycler, tvAll, tvDetail,
          tvGet, tvMoney, tvUse);
    }
    // With both tv_get and tv_use missing, the order of the checks means this resolves to
    // com.example.gexiaotu:id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
