/*
 * Gives typed access to the views of the activity_shop_store layout: a LinearLayout, three
 * numbered image views and a title bar bound as a LayoutTitleBinding. inflate builds the tree and
 * calls bind, which resolves each child by id in a fixed order and throws with the first missing
 * id; otherwise it returns an instance whose getRoot is the LinearLayout root.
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

public final class ActivityShopStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * The three image fields map to ids shop_tool_1 to shop_tool_3, each of which must exist and be
   * an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView shopTool1;

  @NonNull
  public final ImageView shopTool2;

  @NonNull
  public final ImageView shopTool3;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityShopStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull ImageView shopTool1, @NonNull ImageView shopTool2, @NonNull ImageView shopTool3,
      @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.ll = ll;
    this.shopTool1 = shopTool1;
    this.shopTool2 = shopTool2;
    this.shopTool3 = shopTool3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the returned root, not parent, is searched by bind,
    // and it is attached with addView only when requested.
    View root = inflater.inflate(R.layout.activity_shop_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The numbered image views are checked in order 1, 2, 3, so when several are absent the
      // lowest number is the one reported.
      id = R.id.shop_tool_1;
      ImageView shopTool1 = ViewBindings.findChildViewById(rootView, id);
      if (shopTool1 == null) {
        break missingId;
      }

      id = R.id.shop_tool_2;
      ImageView shopTool2 = ViewBindings.findChildViewById(rootView, id);
      if (shopTool2 == null) {
        break missingId;
      }

      id = R.id.shop_tool_3;
      ImageView shopTool3 = ViewBindings.findChildViewById(rootView, id);
      if (shopTool3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is checked last, so its LayoutTitleBinding.bind call runs only once all
      // other children were found.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityShopStoreBinding((LinearLayout) rootView, ll, shopTool1, shopTool2,
          shopTool3, binding_titleBar);
    }
    // Reads the resource name of the id that failed and appends it to the message, so the
    // exception names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
