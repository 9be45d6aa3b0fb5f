/*
 * Gives typed access to the ten views of the activity_register layout: a checkbox, three edit
 * fields, a back image, a row container and four text views. inflate builds the view tree and
 * hands it to bind, which looks up each id in turn. bind constructs the binding only when all ten
 * lookups succeed. Each bind call makes a new object over the given tree, and its fields are set
 * directly to the views that were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_register. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root passed to bind, after the cast; getRoot hands it back so a caller can install the
   * whole tree at once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  /**
   * llXy is typed LinearLayout, so if the ll_xy view has another type, the assignment in bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llXy, @NonNull TextView tvCode,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llXy = llXy;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root gets no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false resolves layout params against parent; attaching, if
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves this variable set to
    // that id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the error names the earliest
      // one; with both checkbox and tv_xy absent, it names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; if the root is not really a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, checkbox, etCode, etPassword,
          etPhone, ivBack, llXy, tvCode, tvLogin, tvTitle, tvXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never get a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
