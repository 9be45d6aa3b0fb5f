/*
 * Wraps the activity_custom_scanner layout, pairing a shared title bar with a barcode scanner view
 * from the ZXing Android Embedded library. inflate creates the tree and passes it to bind, which
 * finds both children, wraps the title bar in its own LayoutTitleBinding and throws if either
 * child is absent.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title bar, built in bind from the child with id
   * title_layout.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Only located by bind. Nothing here starts, resumes or pauses scanning.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCustomScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding titleLayout,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. If attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title view is looked up first. If it is missing, the error names title_layout and the
      // scanner lookup never runs.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout.
      return new ActivityCustomScannerBinding((ConstraintLayout) rootView, binding_titleLayout,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
