/*
 * Wraps the activity_bind_wechat layout, whose root is a LinearLayout, around one button view and
 * the included title bar. bind finds bind_wechat_btn and then titleBar, turns the latter into a
 * LayoutTitleBinding and builds the holder; the first id it cannot find is named in the thrown
 * exception.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindWechatBtn;

  /**
   * Nested binding for the include with id titleBar; the title widgets are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindWechatBtn, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.bindWechatBtn = bindWechatBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bind_wechat_btn;
      TextView bindWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Made only after titleBar is found non-null.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new ActivityBindWechatBinding((LinearLayout) rootView, bindWechatBtn, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
