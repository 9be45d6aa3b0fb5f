/*
 * Gives typed access to the views of the activity_user_home layout: a ConstraintLayout root
 * holding a FrameLayout and a RadioGroup with four RadioButtons. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves all six child ids
 * before it calls the private constructor, so an instance exists only when every view was found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioGroup rgTab;

  private ActivityUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RadioButton rbMain, @NonNull RadioButton rbMessage,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbShop, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rbMain = rbMain;
    this.rbMessage = rbMessage;
    this.rbMine = rbMine;
    this.rbShop = rbShop;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the layout's own top view, since
    // inflate with attachToRoot true would return the parent; when attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that, after a break, it still holds the id of the
    // first view not found; with rb_main and rg_tab both absent, the error names rb_main.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      return new ActivityUserHomeBinding((ConstraintLayout) rootView, flContent, rbMain, rbMessage,
          rbMine, rbShop, rgTab);
    }
    // getResourceName gives the package:type/entry form, so a missing rb_main yields a message
    // ending in id/rb_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
