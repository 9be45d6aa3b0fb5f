/*
 * Binds the code_list_item layout. inflate creates the tree from that layout, and bind collects
 * six views below its LinearLayout root into one holder whose fields are fixed at construction: a
 * ConstraintLayout, two ImageViews, a LinearLayout and two TextViews. Lookup stops at the first
 * absent id and throws, so a partial binding is never returned.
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

public final class CodeListItemBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which returns the LinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCodeListItem;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDefaultCode;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRate;

  private CodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCodeListItem, @NonNull ImageView ivCode,
      @NonNull ImageView ivDefaultCode, @NonNull LinearLayout llDelete, @NonNull TextView tvCode,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.clCodeListItem = clCodeListItem;
    this.ivCode = ivCode;
    this.ivDefaultCode = ivDefaultCode;
    this.llDelete = llDelete;
    this.tvCode = tvCode;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_code_list_item is found inside the root's children, so it is a different view from the
      // LinearLayout root.
      id = R.id.cl_code_list_item;
      ConstraintLayout clCodeListItem = ViewBindings.findChildViewById(rootView, id);
      if (clCodeListItem == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_default_code;
      ImageView ivDefaultCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultCode == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // This is the last check. If ids cl_code_list_item through tv_code are all present and
      // tv_rate is absent, id still holds R.id.tv_rate at the break, and the message names it.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new CodeListItemBinding((LinearLayout) rootView, clCodeListItem, ivCode,
          ivDefaultCode, llDelete, tvCode, tvRate);
    }
    // Runs only after a break, when id holds the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
