/*
 * Binds activity_code_brand, which has no title bar binding. It exposes three TextViews, the
 * EditText etSearch, five ImageViews including ivBack, three LinearLayouts and a RecyclerView.
 * inflate creates the tree and hands the root to bind, which resolves these thirteen views in
 * declaration order. Each lookup must succeed before the next is tried, and the instance is built
 * only at the end. A missing view makes bind throw with the resource name of the first absent id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.activity_code_brand. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityCodeBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPush;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSao;

  /**
   * ll1, ll2 and llBottom are bound as LinearLayout. The layout must use LinearLayout or a
   * subclass under those ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The RecyclerView is bound bare; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityCodeBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPush,
      @NonNull EditText etSearch, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivAll, @NonNull ImageView ivBack, @NonNull ImageView ivSao,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recycler, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.etSearch = etSearch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivSao = ivSao;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment below is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves the first missing id for the
    // message after the block.
    missingId: {
      id = R.id.btn_push;
      TextView btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // iv_1 and iv_2 are checked before iv_all, iv_back and iv_sao. This order decides which id
      // is reported when several are missing.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sao;
      ImageView ivSao = ViewBindings.findChildViewById(rootView, id);
      if (ivSao == null) {
        break missingId;
      }

      // The search covers every descendant of rootView, so these containers and any views nested
      // inside them are found alike.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all thirteen
      // children were found.
      return new ActivityCodeBrandBinding((LinearLayout) rootView, btnPush, etSearch, iv1, iv2,
          ivAll, ivBack, ivSao, ll1, ll2, llBottom, recycler, tv1, tv2);
    }
    // Example: if only tv_2 is missing, twelve lookups pass, the last breaks, and the message ends
    // with the resource name of tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
