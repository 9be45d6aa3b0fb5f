/*
 * Binds the merchant_device_item layout, a LinearLayout root holding five TextViews, to typed
 * fields so callers need no lookups of their own. Both inflate overloads end in bind, which finds
 * each child by its ID and throws on the first one absent. Only when all five are found does bind
 * build the instance through the private constructor. The fields are final and set once, so a
 * binding stays tied to the view tree it was made from.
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

public final class MerchantDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceReturnCount;

  @NonNull
  public final TextView tvDeviceSize;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already found.
   */
  private MerchantDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceReturnCount,
      @NonNull TextView tvDeviceSize, @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceReturnCount = tvDeviceReturnCount;
    this.tvDeviceSize = tvDeviceSize;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent here only supplies layout params;
    // attaching is done by addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDeviceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so if tvDeviceId and tvDeviceStatus were both absent,
      // the message would name tvDeviceId because it is checked first.
      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceReturnCount;
      TextView tvDeviceReturnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceReturnCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceSize;
      TextView tvDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSize == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MerchantDeviceItemBinding((LinearLayout) rootView, tvDeviceCount, tvDeviceId,
          tvDeviceReturnCount, tvDeviceSize, tvDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
