/*
 * Binds the prize_num_item layout, a LinearLayout root with a single TextView, to typed fields.
 * Both inflate overloads call bind, which builds the instance only after the TextView has been
 * found.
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

public final class PrizeNumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrizeNum;

  /**
   * Private; bind calls it only after confirming tvPrizeNum is present.
   */
  private PrizeNumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrizeNum) {
    this.rootView = rootView;
    this.tvPrizeNum = tvPrizeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.prize_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeNumItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_prize_num is missing.
    missingId: {
      id = R.id.tv_prize_num;
      TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout root, or it throws ClassCastException.
      return new PrizeNumItemBinding((LinearLayout) rootView, tvPrizeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
