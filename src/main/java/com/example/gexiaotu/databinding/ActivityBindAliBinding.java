/*
 * Binds activity_bind_ali, exposing two TextViews (btnSubmit and tvSend), three EditTexts, a field
 * typed as TextView and the title bar binding. inflate creates the tree, and bind resolves seven
 * views in declaration order, wrapping title_bar in its own binding when reached. The private
 * constructor runs only once every lookup has succeeded, so callers never see a null field. A
 * missing view makes bind throw with the resource name of the first absent id.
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

/**
 * Binding for R.layout.activity_bind_ali. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityBindAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText emailEditText;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView phoneEditText;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final TextView tvSend;

  private ActivityBindAliBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText codeEditText, @NonNull EditText emailEditText,
      @NonNull TextView phoneEditText, @NonNull LayoutTitleBinding titleBar,
      @NonNull EditText tvIdCard, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.codeEditText = codeEditText;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
    this.titleBar = titleBar;
    this.tvIdCard = tvIdCard;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment is done by hand below and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_bind_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error path after the block reports the first
    // failure.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // Found with the TextView type, which accepts an EditText or any other TextView subclass
      // placed under this id.
      id = R.id.phone_edit_text;
      TextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // title_bar is wrapped before tv_id_card and tv_send are checked, so its failure is reported
      // ahead of theirs.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_id_card;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBindAliBinding((LinearLayout) rootView, btnSubmit, codeEditText,
          emailEditText, phoneEditText, binding_titleBar, tvIdCard, tvSend);
    }
    // Example: with code_edit_text missing, btn_submit passes, the second check breaks, and the
    // message names code_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
