/*
 * Binds the settings screen layout to typed fields. inflate loads R.layout.activity_setting and
 * hands the root to bind. bind looks up each required child by id, then either builds one
 * immutable holder for all of them or throws, naming the first id it could not find. The title bar
 * is held as a nested LayoutTitleBinding rather than as a plain view, so its children are reached
 * through that object. getRoot returns the LinearLayout that the whole layout hangs from.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, which the ViewBinding interface requires;
   * every other field is public and final and is set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final LinearLayout llPassword;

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

  @NonNull
  public final ImageView switcher2;

  /**
   * Nested binding over the included title view; its own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView versionTv;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView exitTv,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llXy, @NonNull LinearLayout llYs,
      @NonNull LinearLayout llZx, @NonNull RelativeLayout rlClearCache,
      @NonNull ImageView switcher, @NonNull ImageView switcher2,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.llPassword = llPassword;
    this.llXy = llXy;
    this.llYs = llYs;
    this.llZx = llZx;
    this.rlClearCache = rlClearCache;
    this.switcher = switcher;
    this.switcher2 = switcher2;
    this.titleBar = titleBar;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params; any attaching is done by the addView below, so parent must not
    // be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here at inflation
    // time instead of later on first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.exit_tv;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view carries the id; the result is cast to the declared type, so a view of another type
      // under this id throws ClassCastException instead.
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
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

      id = R.id.switcher2;
      ImageView switcher2 = ViewBindings.findChildViewById(rootView, id);
      if (switcher2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View because it is handed to LayoutTitleBinding.bind rather than stored
      // directly.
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

      // The root cast runs only after all ten lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException rather than through the missing-view path.
      return new ActivitySettingBinding((LinearLayout) rootView, exitTv, llPassword, llXy, llYs,
          llZx, rlClearCache, switcher, switcher2, binding_titleBar, versionTv);
    }
    // Reached only through a break, when id still holds the lookup that failed; for example, if
    // exit_tv and ll_password were found but ll_xy is absent, id was last set to R.id.ll_xy, and
    // the message ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
