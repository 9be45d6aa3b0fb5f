/*
 * Binds the views of the activity_new_setting layout to typed final fields, so callers skip
 * repeated id lookups. inflate builds the view tree and hands its root to bind. bind looks up all
 * twelve required views by id and either returns a fully filled instance or throws a
 * NullPointerException that names the first id it could not find. The title bar is kept as a
 * nested LayoutTitleBinding rather than a plain view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityNewSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llHandoff;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPayPassword;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final LinearLayout llYs;

  @NonNull
  public final LinearLayout llZx;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final ImageView switcher;

  /**
   * Nested binding wrapped around the view found under titleBar; callers reach that sub-layout's
   * views through it.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so within this class only bind creates instances, and it does so only after every
   * lookup has succeeded.
   */
  private ActivityNewSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView exitTv,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llHandoff,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPayPassword,
      @NonNull LinearLayout llXy, @NonNull LinearLayout llYs, @NonNull LinearLayout llZx,
      @NonNull RelativeLayout rlClearCache, @NonNull ImageView switcher,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.llAddress = llAddress;
    this.llHandoff = llHandoff;
    this.llPassword = llPassword;
    this.llPayPassword = llPayPassword;
    this.llXy = llXy;
    this.llYs = llYs;
    this.llZx = llZx;
    this.rlClearCache = rlClearCache;
    this.switcher = switcher;
    this.titleBar = titleBar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the root's layout
    // params, while attaching waits for the explicit addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported. For example, if exit_tv is found and ll_address is not, the break leaves id at
    // R.id.ll_address.
    missingId: {
      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_handoff;
      LinearLayout llHandoff = ViewBindings.findChildViewById(rootView, id);
      if (llHandoff == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_pay_password;
      LinearLayout llPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPayPassword == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.ll_ys;
      LinearLayout llYs = ViewBindings.findChildViewById(rootView, id);
      if (llYs == null) {
        break missingId;
      }

      id = R.id.ll_zx;
      LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
      if (llZx == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed as a plain View because it is used only to build the nested binding on the next
      // line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityNewSettingBinding((LinearLayout) rootView, exitTv, llAddress, llHandoff,
          llPassword, llPayPassword, llXy, llYs, llZx, rlClearCache, switcher, binding_titleBar,
          versionTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
