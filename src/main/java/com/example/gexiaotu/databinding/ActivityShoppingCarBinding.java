/*
 * Holds typed references to the views of the activity_shopping_car layout so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when every
 * one is found. The first missing child stops the build with a NullPointerException that names its
 * resource. The title child is wrapped in its own LayoutTitleBinding instead of being kept as a
 * raw view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityShoppingCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llAllMoney;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included title layout, not a view, so the title's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvYf;

  private ActivityShoppingCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPurchase,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llAllMoney,
      @NonNull ConstraintLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvAllMoney, @NonNull TextView tvSy,
      @NonNull TextView tvYf) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.checkbox = checkbox;
    this.llAllMoney = llAllMoney;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.title = title;
    this.tvAllMoney = tvAllMoney;
    this.tvSy = tvSy;
    this.tvYf = tvYf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout parameters are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment is
    // false here and done by hand below, so that bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_shopping_car, parent, false);
    if (attachToParent) {
      // Runs only when attaching, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first view not found. Because lookups run in this order, if both checkbox and recycler are
    // absent, the error names checkbox.
    missingId: {
      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_all_money;
      LinearLayout llAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAllMoney == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is fetched as a plain View and handed to LayoutTitleBinding.bind, which then
      // checks the included layout's own children.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityShoppingCarBinding((RelativeLayout) rootView, btnPurchase, checkbox,
          llAllMoney, llBottom, recycler, binding_title, tvAllMoney, tvSy, tvYf);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
