/*
 * Binds the add_shop_dialoga layout, rooted in a ConstraintLayout, to a confirm text view, a
 * nested ConstraintLayout, a text input, a background image, a close control and a bottom
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up each of
 * the six ids below the root and either constructs the binding or throws a NullPointerException
 * naming the first absent id. No nested binding is involved, so every field holds a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class AddShopDialogaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Found by searching the root's children rather than the root itself, so this is always a
   * separate view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBg;

  /**
   * Despite the iv prefix, this field is a TextView; bind assigns the iv_close view to that type.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  private AddShopDialogaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clTop, @NonNull EditText etName, @NonNull ImageView ivBg,
      @NonNull TextView ivClose, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clTop = clTop;
    this.etName = etName;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShopDialogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShopDialogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind; with attachToParent true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.add_shop_dialoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShopDialogaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The iv_close view must be a TextView or a subclass of it, or this assignment throws
      // ClassCastException before the null check is reached.
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new AddShopDialogaBinding((ConstraintLayout) rootView, btnConfirm, clTop, etName, ivBg,
          ivClose, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
