/*
 * Binds a row showing one appliance entry: an icon and a text label inside a LinearLayout, all
 * within a LinearLayout root. Its inflate overloads build the tree from
 * R.layout.item_detail_house_appliances and then defer to bind. bind looks up the three children
 * by id in sequence and throws with the resource name of the first missing id. It uses the same
 * three ids and field names as ItemHouseAppliancesBinding but inflates a different layout
 * resource.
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

public final class ItemDetailHouseAppliancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHouseAppliances;

  @NonNull
  public final LinearLayout llItemHouseAppliances;

  @NonNull
  public final TextView tvItemHouseAppliances;

  /**
   * Every argument arrives already checked by bind. rootView is the inflated root, and the other
   * three are views found beneath it.
   */
  private ItemDetailHouseAppliancesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHouseAppliances, @NonNull LinearLayout llItemHouseAppliances,
      @NonNull TextView tvItemHouseAppliances) {
    this.rootView = rootView;
    this.ivItemHouseAppliances = ivItemHouseAppliances;
    this.llItemHouseAppliances = llItemHouseAppliances;
    this.tvItemHouseAppliances = tvItemHouseAppliances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHouseAppliancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHouseAppliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachment is left to the check below, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.item_detail_house_appliances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHouseAppliancesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Search order decides which id is reported: an absent icon is reported even when the label
      // is also absent.
      id = R.id.iv_item_house_appliances;
      ImageView ivItemHouseAppliances = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHouseAppliances == null) {
        break missingId;
      }

      id = R.id.ll_item_house_appliances;
      LinearLayout llItemHouseAppliances = ViewBindings.findChildViewById(rootView, id);
      if (llItemHouseAppliances == null) {
        break missingId;
      }

      id = R.id.tv_item_house_appliances;
      TextView tvItemHouseAppliances = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHouseAppliances == null) {
        break missingId;
      }

      return new ItemDetailHouseAppliancesBinding((LinearLayout) rootView, ivItemHouseAppliances,
          llItemHouseAppliances, tvItemHouseAppliances);
    }
    // The message carries the resource name rather than the raw integer, so the crash text names
    // the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
