/*
 * Binds the activity_login layout, whose root is a ConstraintLayout. Bind finds an image, two
 * LinearLayout rows and two text views by id in order and builds the holder only if all five
 * exist. Otherwise it throws with the name of the first id not found, so callers never see a
 * partly filled holder.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so that instances come only from bind. Bind passes each argument after its null check,
   * and the root after a cast.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llPasswordLogin, @NonNull LinearLayout llPhoneLogin,
      @NonNull TextView tvMid, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.iv = iv;
    this.llPasswordLogin = llPasswordLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.tvMid = tvMid;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's ConstraintLayout root, which bind needs
    // for its cast. The optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // findChildViewById is generic, so the LinearLayout type here is not checked by the lookup
      // itself. A view of another class under this id would throw ClassCastException at this
      // assignment, not return null.
      id = R.id.ll_password_login;
      LinearLayout llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_login's root is not a
      // ConstraintLayout. This cast comes after all lookups, so missing ids are reported first.
      return new ActivityLoginBinding((ConstraintLayout) rootView, iv, llPasswordLogin,
          llPhoneLogin, tvMid, tvTop);
    }
    // Reached only by a break; id then holds the first of iv, ll_password_login, ll_phone_login,
    // tv_mid or tv_top that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
