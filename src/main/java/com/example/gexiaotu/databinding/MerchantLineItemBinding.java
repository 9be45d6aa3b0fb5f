/*
 * Binds the merchant_line_item layout, a LinearLayout root with one TextView, to typed fields.
 * inflate hands the new view to bind, which looks up tvLineId and throws if it is absent.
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

public final class MerchantLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineId;

  private MerchantLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineId) {
    this.rootView = rootView;
    this.tvLineId = tvLineId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent passed here only supplies layout params; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.merchant_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantLineItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // This is the only view checked, so on failure the message always names tvLineId.
      id = R.id.tvLineId;
      TextView tvLineId = ViewBindings.findChildViewById(rootView, id);
      if (tvLineId == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new MerchantLineItemBinding((LinearLayout) rootView, tvLineId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
