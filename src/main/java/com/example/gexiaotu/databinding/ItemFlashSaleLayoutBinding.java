/*
 * Binds a row from the flash-sale layout: a LinearLayout root containing a RelativeLayout item
 * area, a name label and an ImageView with the id selected_cb. inflate builds
 * R.layout.item_flash_sale_layout and delegates to bind. bind finds item_layout, name_tv and
 * selected_cb in that order and throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ItemFlashSaleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  /**
   * This view is typed as an ImageView, so it has no checked state of its own; any such state must
   * be shown through what it displays.
   */
  @NonNull
  public final ImageView selectedCb;

  private ItemFlashSaleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameTv, @NonNull ImageView selectedCb) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.selectedCb = selectedCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash_sale_layout, parent, false);
    // This runs only when attachToParent is true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashSaleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // selected_cb is reported only when the two earlier views were found and this one is absent.
      id = R.id.selected_cb;
      ImageView selectedCb = ViewBindings.findChildViewById(rootView, id);
      if (selectedCb == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once all three children exist.
      return new ItemFlashSaleLayoutBinding((LinearLayout) rootView, itemLayout, nameTv,
          selectedCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
