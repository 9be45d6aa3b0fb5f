/*
 * Binds a dialog layout made of a LinearLayout root and two ImageViews. Both inflate overloads end
 * in bind, which resolves iv_share_friend then iv_share_wechat, casts the root and returns the
 * binding. If an ID is not found, bind instead throws a NullPointerException naming the first one
 * missing.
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

/**
 * Binding for R.layout.dialog_share_bot. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class DialogShareBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareFriend;

  @NonNull
  public final ImageView ivShareWechat;

  private DialogShareBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareFriend,
      @NonNull ImageView ivShareWechat) {
    this.rootView = rootView;
    this.ivShareFriend = ivShareFriend;
    this.ivShareWechat = ivShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; attaching by hand then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBotBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the message names iv_share_friend whenever that view is absent,
    // whatever the state of iv_share_wechat.
    missingId: {
      id = R.id.iv_share_friend;
      ImageView ivShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriend == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogShareBotBinding((LinearLayout) rootView, ivShareFriend, ivShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
