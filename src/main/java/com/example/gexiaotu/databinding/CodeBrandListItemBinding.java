/*
 * Gives typed access to the views of the code_brand_list_item layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up eight child views by id and stores
 * them, with the root, in one holder whose fields are final. The root must be a ConstraintLayout
 * and every listed id must be present under it, or bind throws before any instance exists.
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

public final class CodeBrandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoBind;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  private CodeBrandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandIcon, @NonNull ImageView ivCheck, @NonNull ImageView ivGoBind,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMoney,
      @NonNull TextView tvBrandName, @NonNull TextView tvMoney, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBrandIcon = ivBrandIcon;
    this.ivCheck = ivCheck;
    this.ivGoBind = ivGoBind;
    this.llContent = llContent;
    this.llMoney = llMoney;
    this.tvBrandName = tvBrandName;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from, and the
    // result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_brand_list_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeBrandListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a lookup returns null and breaks out of the
    // block, id names the first missing view in the order below. For example, if iv_brand_icon and
    // iv_check are found but iv_go_bind is not, id is left as R.id.iv_go_bind, and the message
    // ends with that resource's full name, such as com.example.gexiaotu:id/iv_go_bind.
    missingId: {
      id = R.id.iv_brand_icon;
      // findChildViewById searches within each child of rootView, so the root itself is never
      // matched, and a root that is not a ViewGroup yields null for every id.
      ImageView ivBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandIcon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_go_bind;
      ImageView ivGoBind = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBind == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, and it throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CodeBrandListItemBinding((ConstraintLayout) rootView, ivBrandIcon, ivCheck,
          ivGoBind, llContent, llMoney, tvBrandName, tvMoney, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
