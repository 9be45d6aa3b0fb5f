/*
 * Binds the pop_map_choose layout, a LinearLayout root with three TextView children, to typed
 * public fields. Both inflate overloads funnel into bind, which finds each child by ID before
 * building the instance. If any child is missing, bind throws a NullPointerException naming the
 * first one not found.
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

public final class PopMapChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGd;

  private PopMapChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBd,
      @NonNull TextView tvCancel, @NonNull TextView tvGd) {
    this.rootView = rootView;
    this.tvBd = tvBd;
    this.tvCancel = tvCancel;
    this.tvGd = tvGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_map_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapChooseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break here reports exactly that view. If
    // tv_cancel is missing, for example, tv_gd is never looked up.
    missingId: {
      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      // Reached only when all three searches succeeded. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new PopMapChooseBinding((LinearLayout) rootView, tvBd, tvCancel, tvGd);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
