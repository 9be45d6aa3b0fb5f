/*
 * Gives typed access to the three children of the dxl_issued_list_item layout. The inflate
 * overloads build the layout and feed its root to bind. bind checks iv_db, tvDeviceId and
 * tvDeviceSize in that order and throws naming the first one missing, so a returned instance has
 * every field set.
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

public final class DxlIssuedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDb;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceSize;

  private DxlIssuedListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDb,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceSize) {
    this.rootView = rootView;
    this.ivDb = ivDb;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceSize = tvDeviceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxlIssuedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxlIssuedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is attached on the next line when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dxl_issued_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxlIssuedListItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If iv_db is found but tvDeviceId is not, id stays at R.id.tvDeviceId and tvDeviceSize is
    // never searched.
    missingId: {
      id = R.id.iv_db;
      ImageView ivDb = ViewBindings.findChildViewById(rootView, id);
      if (ivDb == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceSize;
      TextView tvDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DxlIssuedListItemBinding((LinearLayout) rootView, ivDb, tvDeviceId, tvDeviceSize);
    }
    // The id is turned into its resource name, so the exception names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
