/*
 * Binds the activity_login_phone layout, which holds twenty-seven required views under a
 * LinearLayout root: edit fields, a checkbox, a ConstraintLayout, image views, rows and text
 * views. Bind looks them up one by one in a fixed order, stops at the first id that yields
 * nothing, and throws with that id's resource name. Only when all are found does it call the
 * private constructor, so a returned holder always has every field set. Inflate is the usual entry
 * point; it creates the tree and then delegates to bind.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower LinearLayout type, so callers can set the
   * holder's root as content without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This ConstraintLayout is a child found by id. It is a different object from rootView, which is
   * a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * etCode, etPassword and etPhone are bound as EditText. Their declared types fix which methods
   * callers can use without further casts.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAliLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTop;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvShopRegister;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final TextView tvXy;

  /**
   * viewLeft and viewRight are bound as ImageView whatever their names suggest. The lookup casts
   * to the declared field type.
   */
  @NonNull
  public final ImageView viewLeft;

  @NonNull
  public final ImageView viewRight;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * a swap would still compile but would put views in the wrong fields.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout cl, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llLoginOther, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTop, @NonNull TextView tvAliLogin,
      @NonNull TextView tvCode, @NonNull TextView tvCodeTop, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvPassword, @NonNull TextView tvRegister,
      @NonNull TextView tvShopRegister, @NonNull TextView tvWechatLogin, @NonNull TextView tvXy,
      @NonNull ImageView viewLeft, @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cl = cl;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.llLeft = llLeft;
    this.llLoginOther = llLoginOther;
    this.llMid = llMid;
    this.llRight = llRight;
    this.llTop = llTop;
    this.tvAliLogin = tvAliLogin;
    this.tvCode = tvCode;
    this.tvCodeTop = tvCodeTop;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvShopRegister = tvShopRegister;
    this.tvWechatLogin = tvWechatLogin;
    this.tvXy = tvXy;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, giving a detached root that the
    // caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the returned view, so bind gets the layout
    // root and not the parent. Attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      // No null check on parent: passing true with a null parent throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so a break always leaves id naming the view that
    // failed.
    int id;
    // The search order decides which view is reported when several are absent. For example, if
    // both et_code and tv_xy are missing, the break at et_code happens first and only et_code
    // appears in the message.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches below the root, not the root itself, so none of these ids can
      // resolve to the root LinearLayout.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl;
      // A view under this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than being treated as missing.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_ali_login;
      TextView tvAliLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAliLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_top;
      TextView tvCodeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTop == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_shop_register;
      TextView tvShopRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRegister == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.view_left;
      ImageView viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      // It is evaluated only after all twenty-seven lookups have passed.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, checkbox, cl, etCode,
          etPassword, etPhone, iconLeft, iconRight, ivBack, ivLogo, llCode, llLeft, llLoginOther,
          llMid, llRight, llTop, tvAliLogin, tvCode, tvCodeTop, tvForgetPassword, tvLogin,
          tvPassword, tvRegister, tvShopRegister, tvWechatLogin, tvXy, viewLeft, viewRight);
    }
    // getResourceName turns the failing numeric id into its readable name, so the error shows
    // something like id/tv_login instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
