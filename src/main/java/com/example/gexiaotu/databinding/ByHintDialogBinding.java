/*
 * Binds the by_hint_dialog layout: an update text view, a close image, a LinearLayout container
 * named llUpdateing, a msg text view, a progress bar and two more text views, all under a
 * LinearLayout root. inflate creates the tree, and bind looks up the seven ids in order. The
 * binding is constructed only when every lookup succeeds. There is no nested binding here; each
 * field is set directly to the view that was found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.by_hint_dialog. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ByHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed LinearLayout, so if the ll_updateing view has another type, bind fails with a
   * ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout llUpdateing;

  @NonNull
  public final TextView msg;

  /**
   * Found by the id pro_bar and typed ProgressBar.
   */
  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; only bind calls it, passing views in this parameter order after null checks.
   */
  private ByHintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
      @NonNull ImageView ivClose, @NonNull LinearLayout llUpdateing, @NonNull TextView msg,
      @NonNull ProgressBar proBar, @NonNull TextView tvContent, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llUpdateing = llUpdateing;
    this.msg = msg;
    this.proBar = proBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the root is added to it only by the branch below.
    View root = inflater.inflate(R.layout.by_hint_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, and id keeps the id that was not found.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_updateing;
      LinearLayout llUpdateing = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateing == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pro_bar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new ByHintDialogBinding((LinearLayout) rootView, btnUpdate, ivClose, llUpdateing, msg,
          proBar, tvContent, tvProgress);
    }
    // The block label and this String share the name missingId without conflict, because Java
    // keeps labels in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // A dialog layout without msg, for example, fails with Missing required view with ID:
    // com.example.gexiaotu:id/msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
