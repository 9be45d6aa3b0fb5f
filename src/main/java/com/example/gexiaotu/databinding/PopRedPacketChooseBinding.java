/*
 * Binds the pop_red_packet_choose layout, a LinearLayout root with four TextView children, to
 * typed public fields. The layout can be inflated through either inflate overload, or an existing
 * root can be passed to bind directly. Both routes go through bind, which checks that every child
 * exists before the private constructor runs. A missing child therefore ends in a
 * NullPointerException rather than an instance with a null field.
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

public final class PopRedPacketChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvRedPacketExclusive;

  @NonNull
  public final TextView tvRedPacketLucky;

  private PopRedPacketChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvRedPacket, @NonNull TextView tvRedPacketExclusive,
      @NonNull TextView tvRedPacketLucky) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRedPacket = tvRedPacket;
    this.tvRedPacketExclusive = tvRedPacketExclusive;
    this.tvRedPacketLucky = tvRedPacketLucky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRedPacketChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedPacketChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only helps build layout parameters. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_red_packet_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedPacketChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: tv_cancel, tv_red_packet, tv_red_packet_exclusive, then
    // tv_red_packet_lucky. The first null result breaks out with id still set, so if tv_red_packet
    // is missing, the error names it and the last two are never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_exclusive;
      TextView tvRedPacketExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketExclusive == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_lucky;
      TextView tvRedPacketLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketLucky == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that type for the layout root; another root type throws
      // ClassCastException.
      return new PopRedPacketChooseBinding((LinearLayout) rootView, tvCancel, tvRedPacket,
          tvRedPacketExclusive, tvRedPacketLucky);
    }
    // Resolves the integer ID to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
