/*
 * Binds an activity_pay_points view tree with a RelativeLayout root to typed final fields for its
 * button, image, bottom bar, list, title bar and two text views. inflate produces the tree, and
 * bind resolves each id beneath the root, wrapping the titleBar view in a LayoutTitleBinding. bind
 * then builds the instance through the private constructor. Any id not found ends bind with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is returned.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * activity_pay_points 布局的视图绑定类
 */
public final class ActivityPayPointsBinding implements ViewBinding {

  /**
   * Returned by getRoot. It holds the view passed to bind after its cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding over the included titleBar view. Reach its inner views through this field
   * rather than by searching the root.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ActivityPayPointsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPurchase,
      @NonNull ImageView iv, @NonNull LinearLayout llBottom, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.iv = iv;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root. addView below
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Shared exit for all lookups. A break skips the constructor and falls through to the throw,
    // with id left at the failed lookup. For example, if there is no R.id.recycler under the root,
    // id equals R.id.recycler.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a View because only LayoutTitleBinding.bind consumes it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ActivityPayPointsBinding((RelativeLayout) rootView, btnPurchase, iv, llBottom,
          recycler, binding_titleBar, tvPrice, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
