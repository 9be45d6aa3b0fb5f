/*
 * Gives typed access to R.layout.activity_my_coupons_logs, whose root is a LinearLayout. inflate
 * builds the views and hands the root to bind. bind locates the list, the title area and two text
 * views by id, wraps the title area in a LayoutTitleBinding, and then constructs the binding. If
 * any of the four is absent, bind throws instead.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityMyCouponsLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvPeopleLeft;

  @NonNull
  public final TextView tvPeopleRight;

  /**
   * Private, so every instance goes through bind, which has already rejected null for each
   * argument.
   */
  private ActivityMyCouponsLogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvPeopleLeft, @NonNull TextView tvPeopleRight) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvPeopleLeft = tvPeopleLeft;
    this.tvPeopleRight = tvPeopleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponsLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; parent only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_my_coupons_logs, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the final cast assumes it; that cast is reached only
   * after all four children are found.
   */
  @NonNull
  public static ActivityMyCouponsLogsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the two text views are checked, so if either text view
      // is missing, the nested binding is created and then discarded as bind throws.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_people_left;
      TextView tvPeopleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLeft == null) {
        break missingId;
      }

      id = R.id.tv_people_right;
      TextView tvPeopleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleRight == null) {
        break missingId;
      }

      return new ActivityMyCouponsLogsBinding((LinearLayout) rootView, recycler, binding_titleBar,
          tvPeopleLeft, tvPeopleRight);
    }
    // Names the missing view by resource name; for example, an absent tv_people_right gives a
    // message ending in id/tv_people_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
