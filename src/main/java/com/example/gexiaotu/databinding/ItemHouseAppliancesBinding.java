/*
 * Binds a house-appliance row: an icon and a label grouped in a LinearLayout, inside a
 * LinearLayout root. Both inflate overloads build R.layout.item_house_appliances and finish in
 * bind. bind resolves the three children by id one after another and throws, naming the first
 * absent id. The fields match ItemDetailHouseAppliancesBinding, yet this class inflates its own
 * layout resource.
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

public final class ItemHouseAppliancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHouseAppliances;

  @NonNull
  public final LinearLayout llItemHouseAppliances;

  @NonNull
  public final TextView tvItemHouseAppliances;

  private ItemHouseAppliancesBinding(@NonNull LinearLayout rootView,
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
  public static ItemHouseAppliancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseAppliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false and then adding manually keeps a single return path
    // through bind, whether or not the caller attaches.
    View root = inflater.inflate(R.layout.item_house_appliances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseAppliancesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The icon is checked first, so it is the one reported when it and later views are all
      // missing.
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

      // All three lookups succeeded, so the constructor receives only non-null views; the root
      // cast is unchecked.
      return new ItemHouseAppliancesBinding((LinearLayout) rootView, ivItemHouseAppliances,
          llItemHouseAppliances, tvItemHouseAppliances);
    }
    // For example, if only ll_item_house_appliances is missing, id still holds
    // R.id.ll_item_house_appliances from the second step, and that name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
