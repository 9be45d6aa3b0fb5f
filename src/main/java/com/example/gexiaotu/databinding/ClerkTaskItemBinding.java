/*
 * Binds the clerk_task_item layout: a LinearLayout root with two ImageViews, three TextViews and a
 * plain View. Callers obtain an instance either through inflate, which forwards the new root to
 * bind, or by calling bind on an existing root. bind is the only path to the private constructor,
 * and it either returns with all six child references set or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ClerkTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBot1;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAwakenNum;

  @NonNull
  public final TextView tvAwakenTitle;

  @NonNull
  public final TextView tvAwakenType;

  /**
   * Typed as View, so it may be any view class carrying the view_line id.
   */
  @NonNull
  public final View viewLine;

  private ClerkTaskItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBot1,
      @NonNull ImageView ivSuccess, @NonNull TextView tvAwakenNum,
      @NonNull TextView tvAwakenTitle, @NonNull TextView tvAwakenType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBot1 = ivBot1;
    this.ivSuccess = ivSuccess;
    this.tvAwakenNum = tvAwakenNum;
    this.tvAwakenTitle = tvAwakenTitle;
    this.tvAwakenType = tvAwakenType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClerkTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClerkTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.clerk_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClerkTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in a fixed order; the first that finds nothing breaks out, so with
      // iv_success and view_line both absent the message names iv_success.
      id = R.id.iv_bot_1;
      ImageView ivBot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBot1 == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_awaken_num;
      TextView tvAwakenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenNum == null) {
        break missingId;
      }

      id = R.id.tv_awaken_title;
      TextView tvAwakenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenTitle == null) {
        break missingId;
      }

      id = R.id.tv_awaken_type;
      TextView tvAwakenType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view type matches here, whereas a view of another type under one of the typed ids
      // above fails with ClassCastException at assignment.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ClerkTaskItemBinding((LinearLayout) rootView, ivBot1, ivSuccess, tvAwakenNum,
          tvAwakenTitle, tvAwakenType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
