/*
 * Binds the activity_dxl_home layout, whose root is a ConstraintLayout, to a content FrameLayout,
 * an ImageView, a RadioGroup and four RadioButtons. inflate produces the root and bind looks up
 * all seven ids in turn. A binding is created only when each one is present, otherwise a
 * NullPointerException names the first missing id. No nested binding is involved here.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityDxlHomeBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final RadioButton rbAchievement;

  @NonNull
  public final RadioButton rbClient;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityDxlHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivGoHome, @NonNull RadioButton rbAchievement,
      @NonNull RadioButton rbClient, @NonNull RadioButton rbMain, @NonNull RadioButton rbMine,
      @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivGoHome = ivGoHome;
    this.rbAchievement = rbAchievement;
    this.rbClient = rbClient;
    this.rbMain = rbMain;
    this.rbMine = rbMine;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDxlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dxl_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out here with id naming the failed lookup.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivGoHome;
      ImageView ivGoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHome == null) {
        break missingId;
      }

      id = R.id.rb_achievement;
      RadioButton rbAchievement = ViewBindings.findChildViewById(rootView, id);
      if (rbAchievement == null) {
        break missingId;
      }

      id = R.id.rb_client;
      RadioButton rbClient = ViewBindings.findChildViewById(rootView, id);
      if (rbClient == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      // Checked last, so a layout missing both a button and the group reports the button.
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      return new ActivityDxlHomeBinding((ConstraintLayout) rootView, flContent, ivGoHome,
          rbAchievement, rbClient, rbMain, rbMine, rgTab);
    }
    // e.g. a missing rb_mine yields a message ending in id/rb_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
