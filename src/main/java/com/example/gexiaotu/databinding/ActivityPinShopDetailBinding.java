/*
 * Binds the activity_pin_shop_detail layout to typed references: twenty-one views plus a nested
 * LayoutTitleBinding for the header. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves all twenty-two ids in a fixed order, delegating the header's children to
 * LayoutTitleBinding.bind. An instance is built only when every id is found. Otherwise the first
 * missing id is named in a NullPointerException. The fields are final and are set once in the
 * constructor.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.example.gexiaotu.viewone.DrawLineTextView;
import com.youth.banner.Banner;

public final class ActivityPinShopDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the supplied root to RelativeLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The included header is held as its own binding, so its children are reached through rlHeader
   * and not as fields here.
   */
  @NonNull
  public final LayoutTitleBinding rlHeader;

  @NonNull
  public final DrawLineTextView tvDiscount;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNum2;

  @NonNull
  public final TextView tvGroupNum3;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseNotice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final WebView webView;

  /**
   * Private: bind is the only caller, and it passes this only non-null references.
   */
  private ActivityPinShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnPurchase, @NonNull ImageView ivShopImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPeople, @NonNull RecyclerView recycler,
      @NonNull LayoutTitleBinding rlHeader, @NonNull DrawLineTextView tvDiscount,
      @NonNull TextView tvGroupNum, @NonNull TextView tvGroupNum2, @NonNull TextView tvGroupNum3,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPoint, @NonNull TextView tvPointNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchaseNotice, @NonNull TextView tvStock,
      @NonNull TextView tvStoreType, @NonNull TextView tvSy, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPurchase = btnPurchase;
    this.ivShopImg = ivShopImg;
    this.llBottom = llBottom;
    this.llPeople = llPeople;
    this.recycler = recycler;
    this.rlHeader = rlHeader;
    this.tvDiscount = tvDiscount;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNum2 = tvGroupNum2;
    this.tvGroupNum3 = tvGroupNum3;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvPointNum = tvPointNum;
    this.tvPrice = tvPrice;
    this.tvPurchaseNotice = tvPurchaseNotice;
    this.tvStock = tvStock;
    this.tvStoreType = tvStoreType;
    this.tvSy = tvSy;
    this.webView = webView;
  }

  /**
   * The covariant return gives callers the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent, so the root is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root. When attachToParent is
    // true, addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_pin_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinShopDetailBinding bind(@NonNull View rootView) {
    // The last id assigned before a break identifies the view that could not be found.
    int id;
    // Every lookup that returns null breaks out of this block. Only a complete run reaches the
    // return statement.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Fetched as a plain View because rl_header is the root of an included layout.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header's own children are checked here, after recycler and before tv_discount. Any
      // exception raised inside that bind call propagates out of this method.
      LayoutTitleBinding binding_rlHeader = LayoutTitleBinding.bind(rlHeader);

      id = R.id.tv_discount;
      // The lookup is typed as DrawLineTextView to match the field.
      DrawLineTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_num2;
      TextView tvGroupNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum2 == null) {
        break missingId;
      }

      id = R.id.tv_group_num3;
      TextView tvGroupNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum3 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_notice;
      TextView tvPurchaseNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The final lookup. A missing web_view is only detected after all twenty-one earlier ids
      // have been found.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded, including the nested header binding.
      return new ActivityPinShopDetailBinding((RelativeLayout) rootView, banner, btnPurchase,
          ivShopImg, llBottom, llPeople, recycler, binding_rlHeader, tvDiscount, tvGroupNum,
          tvGroupNum2, tvGroupNum3, tvLook, tvName, tvNum, tvPoint, tvPointNum, tvPrice,
          tvPurchaseNotice, tvStock, tvStoreType, tvSy, webView);
    }
    // Example: if banner is found but btn_purchase is not, id equals R.id.btn_purchase. The
    // exception message then ends with a resource name ending in id/btn_purchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
