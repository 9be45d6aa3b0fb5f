/*
 * Binds the pin_list_detail_image_item layout: a LinearLayout root with a rounded image and a
 * second ImageView. inflate builds the tree and calls bind, which finds the two child views by id.
 * llItem is taken from the root itself rather than looked up, so it always points at the same
 * object as getRoot.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PinListDetailImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llItem;

  private PinListDetailImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView iv, @NonNull ImageView ivMore, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMore = ivMore;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinListDetailImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinListDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pin_list_detail_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinListDetailImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv;
      QMUIRadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // llItem is the root, not a child, so it needs no lookup and can never trigger the
      // missing-view path; only iv and iv_more can.
      LinearLayout llItem = (LinearLayout) rootView;

      // Both this cast and the one above need the root to be a LinearLayout.
      return new PinListDetailImageItemBinding((LinearLayout) rootView, iv, ivMore, llItem);
    }
    // The message names iv or iv_more, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
