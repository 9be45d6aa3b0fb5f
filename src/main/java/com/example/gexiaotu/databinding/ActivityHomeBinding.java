/*
 * Gives typed access to the activity_home layout: a FrameLayout content area, a RadioGroup and
 * four RadioButtons. inflate builds the layout and passes its root to bind. bind looks up the six
 * ids in a fixed order and throws on the first one missing. Otherwise it casts the root to
 * ConstraintLayout and stores every view in a final field.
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

/**
 * <p>首页</p>
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found at fl_content. This class only holds it; nothing here puts content into it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * rbMain, rbMessage, rbMine and rbShop are each looked up by their own id from the root, not
   * through rgTab, so each must exist somewhere under the root.
   */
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

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root is added to parent at most once, by the branch below.
    // Passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_content, rb_main, rb_message, rb_mine, rb_shop, rg_tab. If
    // rb_message and rg_tab are both absent, only rb_message is reported, because the block exits
    // at the first null.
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

      // All six views are non-null at this point, which backs the @NonNull on every field.
      return new ActivityHomeBinding((ConstraintLayout) rootView, flContent, rbMain, rbMessage,
          rbMine, rbShop, rgTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name to build the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
