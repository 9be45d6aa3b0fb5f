/*
 * Binds the show_user_dialoga layout, whose root is a RelativeLayout, exposing TextViews btAgree,
 * btClose, tvShopName and tvUserName and an ImageView ivAvatar. Both inflate overloads inflate the
 * layout and delegate to bind. bind finds each child by id and calls the private constructor only
 * when all are found, so a built instance has every field set.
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

public final class ShowUserDialogaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btAgree;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserName;

  private ShowUserDialogaBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAgree,
      @NonNull TextView btClose, @NonNull ImageView ivAvatar, @NonNull TextView tvShopName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btClose = btClose;
    this.ivAvatar = ivAvatar;
    this.tvShopName = tvShopName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the cast in bind, so callers get the concrete root type.
    return rootView;
  }

  @NonNull
  public static ShowUserDialogaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUserDialogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated RelativeLayout rather than the parent.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.show_user_dialoga, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout; a root of another type with the right ids still
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static ShowUserDialogaBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // bt_agree is checked first, so if it and later ids are absent, the error names bt_agree.
      id = R.id.bt_agree;
      TextView btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ShowUserDialogaBinding((RelativeLayout) rootView, btAgree, btClose, ivAvatar,
          tvShopName, tvUserName);
    }
    // Turns the failing id, for example R.id.tv_user_name, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
