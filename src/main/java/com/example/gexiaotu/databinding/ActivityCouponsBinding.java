/*
 * Inflates or wraps the activity_coupons layout and keeps final references to six of its views,
 * including a RecyclerView. Instances are created only through bind, which both inflate overloads
 * call. bind finds each view by id in order and builds the object once all six are present;
 * otherwise it throws.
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
 * Binding for R.layout.activity_coupons. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUse;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycler, @NonNull TextView tvGet,
      @NonNull TextView tvRight, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvGet = tvGet;
    this.tvRight = tvRight;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btn_add to tv_use and stop at the first null. id then still
    // holds that view's id, which getResourceName turns into a name of the form package:id/entry
    // for the exception message.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a layout missing a view reports that
      // view first. A root of another type fails here with ClassCastException.
      return new ActivityCouponsBinding((LinearLayout) rootView, btnAdd, ivBack, recycler, tvGet,
          tvRight, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
