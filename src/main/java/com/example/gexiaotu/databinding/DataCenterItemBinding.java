/*
 * Gives typed access to the views of data_center_item: an image, a ConstraintLayout, a
 * RecyclerView and a title text, all under a LinearLayout root. Callers inflate, optionally into a
 * parent, and the root goes to bind. bind resolves the four ids in order and either builds the
 * binding or throws naming the first id not found. The class stores the RecyclerView but sets
 * neither its adapter nor its layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class DataCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfitTotal;

  /**
   * Typed as ConstraintLayout, while ll_profit_total in the detail item is a LinearLayout. The
   * view in this layout must match this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llProfitTotal;

  @NonNull
  public final RecyclerView rvDataCenterItem;

  @NonNull
  public final TextView tvTitle;

  private DataCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfitTotal, @NonNull ConstraintLayout llProfitTotal,
      @NonNull RecyclerView rvDataCenterItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProfitTotal = ivProfitTotal;
    this.llProfitTotal = llProfitTotal;
    this.rvDataCenterItem = rvDataCenterItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind receives the item root rather than parent. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.data_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCenterItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id it was looked up by.
    int id;
    // Ids are tried in field order. For example, with iv_profit_total and ll_profit_total found
    // but rv_data_center_item absent, the message names rv_data_center_item and tv_title is never
    // looked up.
    missingId: {
      id = R.id.iv_profit_total;
      ImageView ivProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivProfitTotal == null) {
        break missingId;
      }

      id = R.id.ll_profit_total;
      ConstraintLayout llProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (llProfitTotal == null) {
        break missingId;
      }

      id = R.id.rv_data_center_item;
      RecyclerView rvDataCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (rvDataCenterItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DataCenterItemBinding((LinearLayout) rootView, ivProfitTotal, llProfitTotal,
          rvDataCenterItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
