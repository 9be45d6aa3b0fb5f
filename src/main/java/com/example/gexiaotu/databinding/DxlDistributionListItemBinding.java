/*
 * Gives typed access to the children of the dxl_distribution_list_item layout. Either inflate
 * overload creates the layout and passes its root to bind, while bind alone works on a root built
 * elsewhere. bind finds seven required children by id in order and throws on the first absent one,
 * so an instance exists only when every field points at a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DxlDistributionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Bound as a LinearLayout, so the view with id llShopCount must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llShopCount;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBindCabinet;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvShopName;

  private DxlDistributionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llShopCount, @NonNull TextView tvAgentName,
      @NonNull TextView tvBindCabinet, @NonNull TextView tvShopCount,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.llShopCount = llShopCount;
    this.tvAgentName = tvAgentName;
    this.tvBindCabinet = tvBindCabinet;
    this.tvShopCount = tvShopCount;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no layout params from a container.
   */
  @NonNull
  public static DxlDistributionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlDistributionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without the inflater
    // attaching it. Attaching, when asked for, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dxl_distribution_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlDistributionListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For example, if the first four views exist but tvBindCabinet does not, id is left at
    // R.id.tvBindCabinet, and tvShopCount and tvShopName are never searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llShopCount;
      LinearLayout llShopCount = ViewBindings.findChildViewById(rootView, id);
      if (llShopCount == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvBindCabinet;
      TextView tvBindCabinet = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCabinet == null) {
        break missingId;
      }

      id = R.id.tvShopCount;
      TextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Only reached when none of the seven searches broke out; the root must itself be a
      // LinearLayout for this cast.
      return new DxlDistributionListItemBinding((LinearLayout) rootView, cl, ivAvatar, llShopCount,
          tvAgentName, tvBindCabinet, tvShopCount, tvShopName);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
