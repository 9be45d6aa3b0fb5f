/*
 * Binds the choose_city_item layout: a ConstraintLayout root with an ImageView and a TextView
 * looked up by id, plus ll, which is the root itself. inflate produces the root and bind validates
 * it, so instances only exist with every view present.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ChooseCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvName;

  private ChooseCityItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout ll, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive root layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll is taken from the root rather than searched for, since the child lookup never matches
      // the root; ll and getRoot() are the same object and ll can never be reported missing.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      // id moves on to tv_name here, so a failure below reports tv_name, not the root.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed at the earlier cast with
      // ClassCastException.
      return new ChooseCityItemBinding((ConstraintLayout) rootView, ivIcon, ll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
