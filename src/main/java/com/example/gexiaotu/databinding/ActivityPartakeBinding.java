/*
 * Binds the nine required views of activity_partake to final fields on a ConstraintLayout root:
 * three ImageViews, two LinearLayouts, three TextViews and a RecyclerView. Unlike the other
 * layouts here, it holds no nested binding, so each field is the found view itself. inflate builds
 * the tree from the layout resource and calls bind. bind looks up the ids in a fixed sequence and
 * returns an instance only if all nine are present; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityPartakeBinding implements ViewBinding {
  /**
   * The root container, exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llPartake;

  @NonNull
  public final ImageView partakeEmptyImage;

  @NonNull
  public final TextView partakeRatio;

  @NonNull
  public final ImageView partakeTopImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindText;

  /**
   * Private, so callers obtain instances only through inflate or bind, after all nine views are
   * confirmed present.
   */
  private ActivityPartakeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBind, @NonNull LinearLayout llPartake,
      @NonNull ImageView partakeEmptyImage, @NonNull TextView partakeRatio,
      @NonNull ImageView partakeTopImage, @NonNull RecyclerView recycler, @NonNull TextView tvBind,
      @NonNull TextView tvBindText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBind = llBind;
    this.llPartake = llPartake;
    this.partakeEmptyImage = partakeEmptyImage;
    this.partakeRatio = partakeRatio;
    this.partakeTopImage = partakeTopImage;
    this.recycler = recycler;
    this.tvBind = tvBind;
    this.tvBindText = tvBindText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartakeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout params from parent, but the view is attached
    // only by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The sequence is iv_back, ll_bind, ll_partake, partake_empty_image, partake_ratio,
    // partake_top_image, recycler, tv_bind, tv_bind_text. For example, if partake_ratio is the
    // first absent view, the break leaves id at R.id.partake_ratio, even when later views are also
    // missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_partake;
      LinearLayout llPartake = ViewBindings.findChildViewById(rootView, id);
      if (llPartake == null) {
        break missingId;
      }

      id = R.id.partake_empty_image;
      ImageView partakeEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (partakeEmptyImage == null) {
        break missingId;
      }

      id = R.id.partake_ratio;
      TextView partakeRatio = ViewBindings.findChildViewById(rootView, id);
      if (partakeRatio == null) {
        break missingId;
      }

      id = R.id.partake_top_image;
      ImageView partakeTopImage = ViewBindings.findChildViewById(rootView, id);
      if (partakeTopImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_text;
      TextView tvBindText = ViewBindings.findChildViewById(rootView, id);
      if (tvBindText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root element; any other root type throws
      // ClassCastException here.
      return new ActivityPartakeBinding((ConstraintLayout) rootView, ivBack, llBind, llPartake,
          partakeEmptyImage, partakeRatio, partakeTopImage, recycler, tvBind, tvBindText);
    }
    // Reached only by a break; the id's resource name is added to the message so the failing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
