/*
 * Binds the activity_withdrawal_method layout: a LinearLayout root holding an icon, the llAli
 * container, a text view and an included title bar. Either inflate overload produces the tree and
 * passes it to bind, which looks up each id under the root in turn and wraps the title bar in a
 * LayoutTitleBinding. bind then either builds the instance with all four non-null references or
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityWithdrawalMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a LinearLayout, so the layout must declare ll_ali with that type or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityWithdrawalMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llAli, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.llAli = llAli;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root itself; a true attachToParent
    // then attaches it by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens before tv_content is looked up, so a failure inside
      // LayoutTitleBinding.bind surfaces even when tv_content is also missing.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityWithdrawalMethodBinding((LinearLayout) rootView, icon, llAli,
          binding_titleBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
