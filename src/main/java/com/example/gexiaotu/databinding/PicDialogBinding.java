/*
 * Binds the pic_dialog layout: a RelativeLayout root with a Captcha view, a close ImageView and
 * two LinearLayouts, all required. inflate creates the tree and passes it to bind, which looks
 * each view up in the order captCha, close_img, layout, layout1. It throws on the first absent
 * one, naming that id.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.captcha.Captcha;

public final class PicDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Captcha captCha;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  private PicDialogBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captCha,
      @NonNull ImageView closeImg, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.captCha = captCha;
    this.closeImg = closeImg;
    this.layout = layout;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.captCha;
      // The result is cast to Captcha on assignment, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PicDialogBinding((RelativeLayout) rootView, captCha, closeImg, layout, layout1);
    }
    // For example, if only layout1 is absent, the first three lookups pass and the message names
    // com.example.gexiaotu:id/layout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
