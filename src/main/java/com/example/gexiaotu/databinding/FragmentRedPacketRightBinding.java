/*
 * Binds the fragment_red_packet_right layout, rooted in a LinearLayout, to a RecyclerView and four
 * TextViews. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and hand it to bind. bind checks the five ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class FragmentRedPacketRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final TextView tvLuckyNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after each view has been confirmed non-null.
   */
  private FragmentRedPacketRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvGetNumber,
      @NonNull TextView tvLuckyNumber, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvGetNumber = tvGetNumber;
    this.tvLuckyNumber = tvLuckyNumber;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root that bind expects rather than the
    // parent; the parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_red_packet_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With tv_lucky_number and tv_name both missing, the block breaks at the third lookup with id
    // set to tv_lucky_number, and tv_money and tv_name are never searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView tvGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumber == null) {
        break missingId;
      }

      id = R.id.tv_lucky_number;
      TextView tvLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a tree of another root type that holds all five ids
      // fails with ClassCastException, not the missing-view exception.
      return new FragmentRedPacketRightBinding((LinearLayout) rootView, recycler, tvGetNumber,
          tvLuckyNumber, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of the id that broke out of the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
