/*
 * Binds the place-search layout, R.layout.activity_find_poi, to thirteen typed views under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up each id in
 * field-name order and constructs the object only when all are present. A missing id makes bind
 * throw a NullPointerException naming the first one. Here the header views iv_back, tv_title and
 * tv_right are plain fields, not a nested title binding.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityFindPoiBinding implements ViewBinding {
  /**
   * Inflated root, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView latTv;

  @NonNull
  public final RecyclerView layoutRecycleContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlLayoutBackground;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and it does so only after all thirteen views are
   * found.
   */
  private ActivityFindPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView latTv,
      @NonNull RecyclerView layoutRecycleContainer, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlLayoutBackground, @NonNull RelativeLayout rlTop,
      @NonNull TextView saveTv, @NonNull EditText searchEdit, @NonNull ImageView searchImg,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.latTv = latTv;
    this.layoutRecycleContainer = layoutRecycleContainer;
    this.llBottom = llBottom;
    this.rlLayoutBackground = rlLayoutBackground;
    this.rlTop = rlTop;
    this.saveTv = saveTv;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent supplies only layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPoiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out. R.id constants
    // such as iv_back are app-wide and shared with other layouts, but the search covers only this
    // root.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lat_tv;
      TextView latTv = ViewBindings.findChildViewById(rootView, id);
      if (latTv == null) {
        break missingId;
      }

      id = R.id.layout_recycle_container;
      RecyclerView layoutRecycleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycleContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // With lat_tv and rl_layout_background both absent, the earlier check on lat_tv breaks first
      // and is the one reported.
      id = R.id.rl_layout_background;
      RelativeLayout rlLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutBackground == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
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

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityFindPoiBinding((ConstraintLayout) rootView, addressTv, ivBack, ivRight,
          latTv, layoutRecycleContainer, llBottom, rlLayoutBackground, rlTop, saveTv, searchEdit,
          searchImg, tvRight, tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
