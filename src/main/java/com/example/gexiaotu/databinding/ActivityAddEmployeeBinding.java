/*
 * Gives typed handles to the views of activity_add_employee and a nested LayoutTitleBinding for
 * its title bar. inflate creates the layout and feeds its root to bind. bind looks the eleven
 * required children up in a fixed order and builds the binding only if all are present; the first
 * absent one stops the search and is named in a NullPointerException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_add_employee. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class ActivityAddEmployeeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final EditText codeEditTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llEmp;

  @NonNull
  public final LinearLayout llLeader;

  /**
   * Holds a nested binding made from the view under R.id.title_bar, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvSend;

  /**
   * Reachable only through bind, which supplies every argument after finding it.
   */
  private ActivityAddEmployeeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2, @NonNull EditText codeEditTv,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull LinearLayout llEmp, @NonNull LinearLayout llLeader,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.codeEditTv = codeEditTv;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llEmp = llEmp;
    this.llLeader = llLeader;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and no container builds its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmployeeBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so on a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields, so checkbox_2 is stored as checkbox2.
      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.code_edit_tv;
      EditText codeEditTv = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTv == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.ll_emp;
      LinearLayout llEmp = ViewBindings.findChildViewById(rootView, id);
      if (llEmp == null) {
        break missingId;
      }

      id = R.id.ll_leader;
      LinearLayout llLeader = ViewBindings.findChildViewById(rootView, id);
      if (llLeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View and passed to LayoutTitleBinding.bind, which happens before
      // tv_send is looked up.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddEmployeeBinding((LinearLayout) rootView, btnConfirm, checkbox,
          checkbox2, codeEditTv, etName, etPassword, etPhone, llEmp, llLeader, binding_titleBar,
          tvSend);
    }
    // getResourceName maps the numeric ID back to its name, for example one ending in id/et_phone,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
