/*
 * Gives typed access to the three views of data_center_detail_item under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up ll_profit_total,
 * tv_profit_total and tv_profit_total_title in that order and returns an instance only when all
 * three are present.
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

public final class DataCenterDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProfitTotal;

  @NonNull
  public final TextView tvProfitTotal;

  @NonNull
  public final TextView tvProfitTotalTitle;

  private DataCenterDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProfitTotal, @NonNull TextView tvProfitTotal,
      @NonNull TextView tvProfitTotalTitle) {
    this.rootView = rootView;
    this.llProfitTotal = llProfitTotal;
    this.tvProfitTotal = tvProfitTotal;
    this.tvProfitTotalTitle = tvProfitTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCenterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCenterDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the value handed to bind. Attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.data_center_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCenterDetailItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // A failed lookup breaks out with id set to that lookup, so the exception below names the
    // first missing view in this order.
    missingId: {
      id = R.id.ll_profit_total;
      LinearLayout llProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (llProfitTotal == null) {
        break missingId;
      }

      id = R.id.tv_profit_total;
      TextView tvProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTotal == null) {
        break missingId;
      }

      id = R.id.tv_profit_total_title;
      TextView tvProfitTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTotalTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DataCenterDetailItemBinding((LinearLayout) rootView, llProfitTotal, tvProfitTotal,
          tvProfitTotalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
