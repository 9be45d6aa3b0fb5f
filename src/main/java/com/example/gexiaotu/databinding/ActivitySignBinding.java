/*
 * Holds typed references to the views of the activity_sign layout: a list, an included title bar
 * and three text views. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each required child by id in a fixed order, wrapping the title bar in a
 * LayoutTitleBinding. If any child is absent, it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included title layout; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvContinueSign;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSign;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvContinueSign,
      @NonNull TextView tvIntegral, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvContinueSign = tvContinueSign;
    this.tvIntegral = tvIntegral;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root. Any attaching
    // happens by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view broke
    // out. recycler_view is checked first, so it is the one named if several are missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the include here also checks that the title layout's own children exist, and can
      // fail inside LayoutTitleBinding.bind.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_continue_sign;
      TextView tvContinueSign = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSign == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException.
      return new ActivitySignBinding((LinearLayout) rootView, recyclerView, binding_titleBar,
          tvContinueSign, tvIntegral, tvSign);
    }
    // Converts the failing int id to its resource name so the message reads as a name and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
