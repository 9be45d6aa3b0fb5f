/*
 * Binds the handoff_bottom layout, whose root is a LinearLayout, to one ImageView looked up by id
 * plus a field that is the root itself. inflate builds the tree and passes it to bind, which
 * checks only add_handoff_icon and throws with its resource name if it is absent.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class HandoffBottomBinding implements ViewBinding {
  /**
   * The same object as handoffBottomLayout, so getRoot and that field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addHandoffIcon;

  @NonNull
  public final LinearLayout handoffBottomLayout;

  private HandoffBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView addHandoffIcon,
      @NonNull LinearLayout handoffBottomLayout) {
    this.rootView = rootView;
    this.addHandoffIcon = addHandoffIcon;
    this.handoffBottomLayout = handoffBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoffBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoffBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here; attachToParent true adds the root below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.handoff_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoffBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_handoff_icon;
      // The only id lookup; the root is not searched for by id, only cast.
      ImageView addHandoffIcon = ViewBindings.findChildViewById(rootView, id);
      if (addHandoffIcon == null) {
        break missingId;
      }

      // The root view itself is the handoff bottom layout.
      LinearLayout handoffBottomLayout = (LinearLayout) rootView;

      // Both the root argument and handoffBottomLayout come from the same cast, so a
      // non-LinearLayout root throws ClassCastException.
      return new HandoffBottomBinding((LinearLayout) rootView, addHandoffIcon,
          handoffBottomLayout);
    }
    // Reached only if add_handoff_icon is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
