/*
 * Binds the handoff_list_item layout, whose root is a ConstraintLayout, to three TextViews and a
 * QMUIRadiusImageView. inflate creates the tree and calls bind, which resolves current_store,
 * description, icon and title in that order and constructs the binding only after all four are
 * found. The first id that cannot be found becomes the resource name in a thrown
 * NullPointerException.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HandoffListItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentStore;

  @NonNull
  public final TextView description;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView title;

  private HandoffListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentStore, @NonNull TextView description,
      @NonNull QMUIRadiusImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.currentStore = currentStore;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.handoff_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoffListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it at the failed one; a missing icon after
    // current_store and description were found reports icon.
    missingId: {
      id = R.id.current_store;
      TextView currentStore = ViewBindings.findChildViewById(rootView, id);
      if (currentStore == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      // The typed assignment casts to QMUIRadiusImageView, so a different view type under this id
      // throws ClassCastException.
      QMUIRadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new HandoffListItemBinding((ConstraintLayout) rootView, currentStore, description,
          icon, title);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
