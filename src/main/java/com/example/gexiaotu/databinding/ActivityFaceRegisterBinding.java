/*
 * Connects the face registration screen's layout to typed fields. Both inflate methods build the
 * view tree from R.layout.activity_face_register and pass its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor. A missing child stops bind
 * with a NullPointerException that names the id, so a returned object holds every view. The title
 * bar is kept as its own nested binding rather than as a plain view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityFaceRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, cast to LinearLayout in bind and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banknoHint;

  @NonNull
  public final EditText codeEditTv;

  @NonNull
  public final TextView codeHint;

  @NonNull
  public final EditText etBankNo;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneHint;

  /**
   * Binding for the included title layout, so its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * eleven lookups have succeeded.
   */
  private ActivityFaceRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView banknoHint,
      @NonNull EditText codeEditTv, @NonNull TextView codeHint, @NonNull EditText etBankNo,
      @NonNull EditText etUserName, @NonNull TextView nameHint, @NonNull EditText phoneEditText,
      @NonNull TextView phoneHint, @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvSend,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.banknoHint = banknoHint;
    this.codeEditTv = codeEditTv;
    this.codeHint = codeHint;
    this.etBankNo = etBankNo;
    this.etUserName = etUserName;
    this.nameHint = nameHint;
    this.phoneEditText = phoneEditText;
    this.phoneHint = phoneHint;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching is done by hand below,
    // which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the view that failed.
    // Lookups run in field-name order, so if et_bank_no and name_hint were both absent the error
    // would name et_bank_no.
    missingId: {
      id = R.id.bankno_hint;
      TextView banknoHint = ViewBindings.findChildViewById(rootView, id);
      if (banknoHint == null) {
        break missingId;
      }

      id = R.id.code_edit_tv;
      EditText codeEditTv = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTv == null) {
        break missingId;
      }

      id = R.id.code_hint;
      TextView codeHint = ViewBindings.findChildViewById(rootView, id);
      if (codeHint == null) {
        break missingId;
      }

      id = R.id.et_bank_no;
      EditText etBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankNo == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.name_hint;
      TextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      TextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title view in its own binding before the remaining lookups continue.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityFaceRegisterBinding((LinearLayout) rootView, banknoHint, codeEditTv,
          codeHint, etBankNo, etUserName, nameHint, phoneEditText, phoneHint, binding_titleBar,
          tvSend, uploadTv);
    }
    // Turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
