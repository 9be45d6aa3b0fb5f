/*
 * Keeps direct references to the views of the activity_refund_final layout, so callers do not have
 * to look them up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the button, the included title bar and the money text by id, and wraps the title bar
 * in its own binding. It creates the instance only when all three are found; otherwise it throws
 * an exception that names the first missing id.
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

/**
 * Binding for R.layout.activity_refund_final. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class ActivityRefundFinalBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; every other field points at a view found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvMoney;

  private ActivityRefundFinalBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.title = title;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params for the
    // root without adding it; the root is added on the next lines instead.
    View root = inflater.inflate(R.layout.activity_refund_final, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundFinalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view found above is passed to LayoutTitleBinding, so its own children are bound
      // as one nested object.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityRefundFinalBinding((LinearLayout) rootView, btnAdd, binding_title, tvMoney);
    }
    // getResourceName turns the int id into text such as com.example.gexiaotu:id/tv_money, so a
    // layout missing only tv_money fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
