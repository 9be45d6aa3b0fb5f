/*
 * Gives typed references for the activity_address_select layout, whose RelativeLayout root holds a
 * map view, a search field with its image, and three text views. inflate builds the tree and hands
 * it to bind. bind finds every child by ID and passes them to the private constructor. The
 * resulting object keeps only those final references.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView latTv;

  /**
   * Typed as the map library's MapView. bind only finds and casts this view; this class does no
   * map setup and calls none of its lifecycle methods.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAddressSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView latTv, @NonNull MapView mapview,
      @NonNull TextView saveTv, @NonNull EditText searchEdit, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.latTv = latTv;
    this.mapview = mapview;
    this.saveTv = saveTv;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind. When attachToParent is
    // true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from address_tv to search_img. For example, if only search_img is
   * missing, the first five lookups succeed and the exception still names search_img.
   */
  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.lat_tv;
      TextView latTv = ViewBindings.findChildViewById(rootView, id);
      if (latTv == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityAddressSelectBinding((RelativeLayout) rootView, addressTv, latTv, mapview,
          saveTv, searchEdit, searchImg);
    }
    // Reached only through a break. getResourceName turns the stored ID into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
