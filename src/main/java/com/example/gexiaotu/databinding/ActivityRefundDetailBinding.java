/*
 * Binds the refund-detail layout: eight LinearLayout rows, nine numbered TextViews plus a "more"
 * TextView, a RecyclerView and an included title bar. inflate creates the view tree and passes its
 * root to bind. bind checks the twenty ids in the order their fields are declared, wrapping the
 * title bar in LayoutTitleBinding when it reaches it, and creates the binding only once every
 * lookup has succeeded. The object then serves as the single holder of these view references for
 * the screen.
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

/**
 * Binding for R.layout.activity_refund_detail. bind requires every view below, and the root must be
 * a LinearLayout.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout row fields carry the same non-null guarantee as the other view fields, since
   * bind builds the binding only after all lookups succeed.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  /**
   * The LinearLayout fields are ll1 to ll7 and ll9, eight in total, while TextViews run tv1 to
   * tv9; each field matches exactly the id bind looks up for it.
   */
  @NonNull
  public final LinearLayout ll9;

  /**
   * The list view for refund detail rows; its adapter is supplied by callers.
   */
  @NonNull
  public final RecyclerView rvRefundDetail;

  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvRefundMore;

  /**
   * Private, with twenty-one parameters in the same order as the field declarations; bind must
   * pass them in exactly this order, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll9, @NonNull RecyclerView rvRefundDetail,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvRefundMore) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll9 = ll9;
    this.rvRefundDetail = rvRefundDetail;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvRefundMore = tvRefundMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the return value; the view is attached to parent only
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // failed lookup and names that view in the error.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      // rv_refund_detail is checked before title_bar, so if both are missing the error names
      // rv_refund_detail.
      id = R.id.rv_refund_detail;
      RecyclerView rvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as title_bar is found, before any tv_ lookup, so a failure inside
      // LayoutTitleBinding.bind happens before tv_1 to tv_refund_more are checked.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The ten TextView lookups follow; the first one missing in order tv_1 to tv_9 and then
      // tv_refund_more is the one reported.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_refund_more;
      TextView tvRefundMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMore == null) {
        break missingId;
      }

      // The root cast runs only here, after all twenty lookups; a non-LinearLayout root therefore
      // passes every id check and then throws ClassCastException.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, ll1, ll2, ll3, ll4, ll5, ll6,
          ll7, ll9, rvRefundDetail, binding_titleBar, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvRefundMore);
    }
    // Example: if the ll rows, the list, the title bar and tv_1 to tv_4 are found but tv_5 is
    // missing, id equals R.id.tv_5 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
