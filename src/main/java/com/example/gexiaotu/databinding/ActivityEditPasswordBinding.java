/*
 * Holds typed references to the views of the activity_edit_password layout: a confirm button,
 * three password EditText fields and the included title bar. inflate builds the view tree and
 * passes it to bind, which checks each id in turn and wraps the title bar in a LayoutTitleBinding.
 * It builds the instance only when all were found; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ActivityEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * The three EditText parameters share a type, so swapping two of them would compile yet bind the
   * old, new and again fields to the wrong inputs; keep the order identical to the call in bind.
   */
  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etAgainPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAgainPassword = etAgainPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, and attaching
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The reporting order follows the lookup order: btn_confirm is checked first, so if both it
    // and et_old_password are absent, only btn_confirm is named.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_again_password;
      EditText etAgainPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is checked last here, so its nested binding runs only after all four direct
      // views were found.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      return new ActivityEditPasswordBinding((LinearLayout) rootView, btnConfirm, etAgainPassword,
          etNewPassword, etOldPassword, binding_titleBar);
    }
    // A missing et_new_password, for example, yields a message ending in
    // com.example.gexiaotu:id/et_new_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
