/*
 * Binds the sign_dialoga layout, whose ConstraintLayout root contains a second ConstraintLayout,
 * clTop, plus two ImageViews. The inflate overloads delegate to bind, which resolves the three ids
 * in order and builds the instance through the private constructor only when all are found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class SignDialogaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * A ConstraintLayout found below the root; it is a separate view from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  private SignDialogaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clTop = clTop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so bind receives the ConstraintLayout root and not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sign_dialoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogaBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Looked up after btn_confirm, so if both are absent only btn_confirm is named.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new SignDialogaBinding((ConstraintLayout) rootView, btnConfirm, clTop, ivClose);
    }
    // Resolves the failing id, such as R.id.iv_close, to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
