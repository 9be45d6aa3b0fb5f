/*
 * Binds the add_store_detail_item layout, a RelativeLayout root holding two image views and a text
 * view. The inflate overloads inflate the tree and pass it to bind. bind finds image, iv_edit and
 * tv_content in that order below the root and throws a NullPointerException naming the first
 * missing one; otherwise every field of the result is non-null.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class AddStoreDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvContent;

  private AddStoreDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivEdit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image = image;
    this.ivEdit = ivEdit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself, so bind searches the right tree; a true attachToParent
    // then attaches it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_store_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStoreDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // When image is already missing this lookup never runs, so the message names image even if
      // iv_edit is absent too.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new AddStoreDetailItemBinding((RelativeLayout) rootView, image, ivEdit, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
