/*
 * Binds the activity_set_pay_pwd layout into typed fields: three EditTexts, three TextViews and
 * the included title bar, under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves seven views in a fixed order and either returns a fully populated binding or
 * throws naming the first missing id.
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

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEditTv;

  /**
   * Bound as a TextView, not an EditText, so EditText-specific methods need a cast at the call
   * site.
   */
  @NonNull
  public final TextView phoneEditText;

  @NonNull
  public final EditText pwdEditTv;

  /**
   * Looked up by its own id, pwd_edit_tv1, separate from pwdEditTv.
   */
  @NonNull
  public final EditText pwdEditTv1;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvSend;

  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText codeEditTv,
      @NonNull TextView phoneEditText, @NonNull EditText pwdEditTv, @NonNull EditText pwdEditTv1,
      @NonNull TextView saveTv, @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.codeEditTv = codeEditTv;
    this.phoneEditText = phoneEditText;
    this.pwdEditTv = pwdEditTv;
    this.pwdEditTv1 = pwdEditTv1;
    this.saveTv = saveTv;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent only for layout params. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Lookups stop at the first null. If pwd_edit_tv and save_tv are both absent, only pwd_edit_tv
    // is reported, because the break at that lookup leaves id equal to R.id.pwd_edit_tv.
    missingId: {
      id = R.id.code_edit_tv;
      EditText codeEditTv = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTv == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextView phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.pwd_edit_tv;
      EditText pwdEditTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditTv == null) {
        break missingId;
      }

      id = R.id.pwd_edit_tv1;
      EditText pwdEditTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditTv1 == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_send is looked up, so the nested title binding already exists when a
      // missing tv_send triggers the throw.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivitySetPayPwdBinding((LinearLayout) rootView, codeEditTv, phoneEditText,
          pwdEditTv, pwdEditTv1, saveTv, binding_titleBar, tvSend);
    }
    // Reached only through a break; it turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
