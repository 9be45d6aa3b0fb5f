/*
 * Binds a choice row made of a LinearLayout container and its text label, with no image view.
 * inflate builds R.layout.item_house_choose and passes it to bind. bind finds
 * ll_item_house_appliances and then tv_item_house_appliances, throwing with the resource name of
 * the first missing id. The private constructor then stores the root and both views.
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

public final class ItemHouseChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemHouseAppliances;

  @NonNull
  public final TextView tvItemHouseAppliances;

  private ItemHouseChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemHouseAppliances, @NonNull TextView tvItemHouseAppliances) {
    this.rootView = rootView;
    this.llItemHouseAppliances = llItemHouseAppliances;
    this.tvItemHouseAppliances = tvItemHouseAppliances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_choose, parent, false);
    if (attachToParent) {
      // This runs only on request; with a null parent it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_item_house_appliances;
      LinearLayout llItemHouseAppliances = ViewBindings.findChildViewById(rootView, id);
      if (llItemHouseAppliances == null) {
        break missingId;
      }

      // This is reached only if the container was found, so a failure here always reports
      // tv_item_house_appliances.
      id = R.id.tv_item_house_appliances;
      TextView tvItemHouseAppliances = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHouseAppliances == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // here, after both lookups.
      return new ItemHouseChooseBinding((LinearLayout) rootView, llItemHouseAppliances,
          tvItemHouseAppliances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
