/*
 * Gives direct access to the three images and three text views of the vip_task_item layout under a
 * ConstraintLayout root. Inflating goes through inflate, which hands the new root to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all six exist, so
 * holders of a binding can use any field without null checks.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class VipTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choose;

  @NonNull
  public final ImageView huo;

  @NonNull
  public final ImageView ivBot1;

  @NonNull
  public final TextView tvAwakenNum;

  @NonNull
  public final TextView tvAwakenTitle;

  @NonNull
  public final TextView tvAwakenType;

  /**
   * Reached only from bind, once every argument has been found.
   */
  private VipTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choose,
      @NonNull ImageView huo, @NonNull ImageView ivBot1, @NonNull TextView tvAwakenNum,
      @NonNull TextView tvAwakenTitle, @NonNull TextView tvAwakenType) {
    this.rootView = rootView;
    this.choose = choose;
    this.huo = huo;
    this.ivBot1 = ivBot1;
    this.tvAwakenNum = tvAwakenNum;
    this.tvAwakenTitle = tvAwakenTitle;
    this.tvAwakenType = tvAwakenType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are created for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is always returned unattached
    // and is added by hand, so bind receives the same view in both cases. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.vip_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if choose and huo are found but iv_bot_1 is not, the break leaves id as
    // R.id.iv_bot_1, and the three text views are not looked up.
    missingId: {
      id = R.id.choose;
      ImageView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.huo;
      ImageView huo = ViewBindings.findChildViewById(rootView, id);
      if (huo == null) {
        break missingId;
      }

      id = R.id.iv_bot_1;
      ImageView ivBot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBot1 == null) {
        break missingId;
      }

      id = R.id.tv_awaken_num;
      TextView tvAwakenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenNum == null) {
        break missingId;
      }

      id = R.id.tv_awaken_title;
      TextView tvAwakenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenTitle == null) {
        break missingId;
      }

      id = R.id.tv_awaken_type;
      TextView tvAwakenType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakenType == null) {
        break missingId;
      }

      // The cast needs the inflated top view to be a ConstraintLayout.
      return new VipTaskItemBinding((ConstraintLayout) rootView, choose, huo, ivBot1, tvAwakenNum,
          tvAwakenTitle, tvAwakenType);
    }
    // Builds the message from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
