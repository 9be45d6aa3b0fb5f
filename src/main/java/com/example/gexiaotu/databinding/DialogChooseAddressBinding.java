/*
 * Binds one dialog layout whose LinearLayout root holds two RecyclerViews, an ImageView and a
 * TextView, and exposes each as a final field. Inflation goes through the three-argument inflate
 * into bind. bind checks the four IDs in order, then casts the root and builds the object. A
 * missing ID ends in a NullPointerException naming it, instead of a half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.dialog_choose_address. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class DialogChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final TextView tvContent;

  private DialogChooseAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerArea, @NonNull RecyclerView recyclerCity,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerArea = recyclerArea;
    this.recyclerCity = recyclerCity;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without LayoutParams built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the layout root rather than the parent. A true
    // attachToParent then adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // recycler_area is checked before recycler_city, so a layout lacking both reports
      // recycler_area. dialog_bind_recommend also looks up recycler_area, each within its own
      // root.
      id = R.id.recycler_area;
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogChooseAddressBinding((LinearLayout) rootView, ivClose, recyclerArea,
          recyclerCity, tvContent);
    }
    // Only a break gets here, and id names the first ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
