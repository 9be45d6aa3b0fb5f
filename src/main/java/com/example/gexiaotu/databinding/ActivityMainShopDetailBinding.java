/*
 * Holds typed references to the views of the layout R.layout.activity_main_shop_detail, so callers
 * need no repeated id lookups. Both inflate overloads end in bind. bind resolves each required
 * view by id beneath the root in a fixed order, and at the first one that is absent it throws a
 * NullPointerException naming that id. Only when every lookup succeeds does bind call the private
 * constructor, so every public field of a returned instance is non-null. The included title is
 * held as its own LayoutTitleBinding rather than as a raw view.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.example.gexiaotu.viewone.DrawLineTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Fixed once built: every field is final and set only in the constructor. Because the constructor
 * is private, new instances come only from bind.
 */
public final class ActivityMainShopDetailBinding implements ViewBinding {
    /**
     * The top-level view of the layout, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout, so a layout whose root is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCallPhone;

    @NonNull
    public final ImageView ivNav;

    @NonNull
    public final ImageView ivRecharge;

    @NonNull
    public final ImageView ivShopCar;

    @NonNull
    public final QMUIRadiusImageView ivShopImage;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutGoods;

    @NonNull
    public final LinearLayout llCz;

    @NonNull
    public final LinearLayout llShopInfo;

    @NonNull
    public final LinearLayout llStar;

    @NonNull
    public final LinearLayout llZx;

    @NonNull
    public final TextView orderOval1;

    /**
     * The four RecyclerView fields are only located here; setting adapters or layout managers on
     * them is left to callers.
     */
    @NonNull
    public final RecyclerView recyclerEvaluate;

    @NonNull
    public final RecyclerView recyclerImage;

    @NonNull
    public final RecyclerView recyclerQuota;

    @NonNull
    public final RecyclerView recyclerShopGoods;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * star1 to star5 are five separate lookups of the ids star_1 to star_5, and each must exist or
     * bind throws.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    /**
     * Nested binding for the included title layout. It is built by LayoutTitleBinding.bind on the
     * view found under R.id.title, so callers reach that layout's children through this object.
     */
    @NonNull
    public final LayoutTitleBinding title;

    @NonNull
    public final TextView tvAllEvaluate;

    @NonNull
    public final TextView tvBt;

    @NonNull
    public final TextView tvBuyBt;

    @NonNull
    public final TextView tvBuyOrder;

    @NonNull
    public final TextView tvCz;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvLicenseInfo;

    @NonNull
    public final TextView tvMoreGoods;

    @NonNull
    public final TextView tvOperating;

    @NonNull
    public final TextView tvOrderPrice;

    /**
     * Typed as the project's DrawLineTextView, so the view at this id must be of that class or
     * bind fails on the cast.
     */
    @NonNull
    public final DrawLineTextView tvOrderPriceDesc;

    @NonNull
    public final TextView tvPayOrder;

    @NonNull
    public final TextView tvSellOrder;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopDesc;

    @NonNull
    public final TextView tvShopDistance;

    @NonNull
    public final TextView tvShopGoods;

    @NonNull
    public final TextView tvShopInfo;

    @NonNull
    public final TextView tvShopInfoContent;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvZx;

    /**
     * viewAll, viewLine and viewLine2 are typed only as View, so bind accepts any view class at
     * those ids and callers get no widget-specific methods.
     */
    @NonNull
    public final View viewAll;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private and called only from bind, after every lookup has returned non-null. The parameter
     * order must match the argument order at the return in bind: many parameters share a type, so
     * a swap would still compile but would wire the wrong views.
     */
    private ActivityMainShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCallPhone,
            @NonNull ImageView ivNav, @NonNull ImageView ivRecharge, @NonNull ImageView ivShopCar,
            @NonNull QMUIRadiusImageView ivShopImage, @NonNull ImageView ivVip,
            @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutGoods,
            @NonNull LinearLayout llCz, @NonNull LinearLayout llShopInfo, @NonNull LinearLayout llStar,
            @NonNull LinearLayout llZx, @NonNull TextView orderOval1, @NonNull RecyclerView recyclerEvaluate,
            @NonNull RecyclerView recyclerImage, @NonNull RecyclerView recyclerQuota,
            @NonNull RecyclerView recyclerShopGoods, @NonNull NestedScrollView scrollView, @NonNull ImageView star1,
            @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
            @NonNull ImageView star5, @NonNull LayoutTitleBinding title, @NonNull TextView tvAllEvaluate,
            @NonNull TextView tvBt, @NonNull TextView tvBuyBt, @NonNull TextView tvBuyOrder,
            @NonNull TextView tvCz, @NonNull TextView tvEvaluate, @NonNull TextView tvLicenseInfo,
            @NonNull TextView tvMoreGoods, @NonNull TextView tvOperating, @NonNull TextView tvOrderPrice,
            @NonNull DrawLineTextView tvOrderPriceDesc, @NonNull TextView tvPayOrder,
            @NonNull TextView tvSellOrder, @NonNull TextView tvShopAddress, @NonNull TextView tvShopDesc,
            @NonNull TextView tvShopDistance, @NonNull TextView tvShopGoods, @NonNull TextView tvShopInfo,
            @NonNull TextView tvShopInfoContent, @NonNull TextView tvShopName, @NonNull TextView tvStar,
            @NonNull TextView tvZx, @NonNull View viewAll, @NonNull View viewLine, @NonNull View viewLine2) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
        this.rootView = rootView;
        this.ivCallPhone = ivCallPhone;
        this.ivNav = ivNav;
        this.ivRecharge = ivRecharge;
        this.ivShopCar = ivShopCar;
        this.ivShopImage = ivShopImage;
        this.ivVip = ivVip;
        this.layoutBottom = layoutBottom;
        this.layoutGoods = layoutGoods;
        this.llCz = llCz;
        this.llShopInfo = llShopInfo;
        this.llStar = llStar;
        this.llZx = llZx;
        this.orderOval1 = orderOval1;
        this.recyclerEvaluate = recyclerEvaluate;
        this.recyclerImage = recyclerImage;
        this.recyclerQuota = recyclerQuota;
        this.recyclerShopGoods = recyclerShopGoods;
        this.scrollView = scrollView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.title = title;
        this.tvAllEvaluate = tvAllEvaluate;
        this.tvBt = tvBt;
        this.tvBuyBt = tvBuyBt;
        this.tvBuyOrder = tvBuyOrder;
        this.tvCz = tvCz;
        this.tvEvaluate = tvEvaluate;
        this.tvLicenseInfo = tvLicenseInfo;
        this.tvMoreGoods = tvMoreGoods;
        this.tvOperating = tvOperating;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceDesc = tvOrderPriceDesc;
        this.tvPayOrder = tvPayOrder;
        this.tvSellOrder = tvSellOrder;
        this.tvShopAddress = tvShopAddress;
        this.tvShopDesc = tvShopDesc;
        this.tvShopDistance = tvShopDistance;
        this.tvShopGoods = tvShopGoods;
        this.tvShopInfo = tvShopInfo;
        this.tvShopInfoContent = tvShopInfoContent;
        this.tvShopName = tvShopName;
        this.tvStar = tvStar;
        this.tvZx = tvZx;
        this.viewAll = viewAll;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the same view that was passed to bind, which for the inflate overloads is the
     * freshly inflated layout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityMainShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent together with false keeps the three-argument overload's addView branch
        // from running.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can produce matching layout params, always
     * with attachToRoot false. The root is then added here only when attachToParent is true, so
     * parent must be non-null whenever attachToParent is true, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityMainShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater.inflate returns the inflated layout root rather
        // than the parent, and bind needs that root as its starting point.
        View root = inflater.inflate(R.layout.activity_main_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing id still throws even though the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves every required view in the same order the fields are declared. Each id is written
     * into id before its lookup, so when a lookup returns null the break leaves id holding exactly
     * the missing one. It works on any root view, not only one from inflate, as long as all the
     * ids exist beneath it.
     */
    @NonNull
    public static ActivityMainShopDetailBinding bind(@NonNull View rootView) {
        // Shared by all the steps. After a break it is the only record of which lookup failed,
        // because the locals inside the labeled block are out of scope at the throw.
        int id;
        // Labeled block: the only way to leave it without returning is a break, which goes
        // straight to the error code below the block.
        missingId: {
            id = R.id.iv_call_phone;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. Its generic result is cast to the declared local
            // type, so a view of the wrong class at this id fails with a ClassCastException
            // instead of reaching the null check.
            ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivCallPhone == null) {
                // Example: if iv_call_phone is absent, id already holds R.id.iv_call_phone here
                // and no later lookup runs, so the error names this id even when other views are
                // missing too.
                break missingId;
            }

            id = R.id.iv_nav;
            ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
            if (ivNav == null) {
                break missingId;
            }

            id = R.id.iv_recharge;
            ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }

            id = R.id.iv_shop_car;
            ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
            if (ivShopCar == null) {
                break missingId;
            }

            id = R.id.iv_shop_image;
            QMUIRadiusImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivShopImage == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_goods;
            ConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoods == null) {
                break missingId;
            }

            id = R.id.ll_cz;
            LinearLayout llCz = ViewBindings.findChildViewById(rootView, id);
            if (llCz == null) {
                break missingId;
            }

            id = R.id.ll_shop_info;
            LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
            if (llShopInfo == null) {
                break missingId;
            }

            id = R.id.ll_star;
            LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
            if (llStar == null) {
                break missingId;
            }

            id = R.id.ll_zx;
            LinearLayout llZx = ViewBindings.findChildViewById(rootView, id);
            if (llZx == null) {
                break missingId;
            }

            id = R.id.order_oval_1;
            TextView orderOval1 = ViewBindings.findChildViewById(rootView, id);
            if (orderOval1 == null) {
                break missingId;
            }

            id = R.id.recycler_evaluate;
            RecyclerView recyclerEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEvaluate == null) {
                break missingId;
            }

            id = R.id.recycler_image;
            RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.recycler_quota;
            RecyclerView recyclerQuota = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuota == null) {
                break missingId;
            }

            id = R.id.recycler_shop_goods;
            RecyclerView recyclerShopGoods = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShopGoods == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.star_1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star_2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star_3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star_4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star_5;
            ImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }

            // The title is looked up as a plain View. It is then wrapped by
            // LayoutTitleBinding.bind, and that nested binding, not the View, is what reaches the
            // constructor.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so whatever LayoutTitleBinding.bind does
            // happens ahead of the checks for tv_all_evaluate and later ids.
            LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

            id = R.id.tv_all_evaluate;
            TextView tvAllEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvAllEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_bt;
            TextView tvBt = ViewBindings.findChildViewById(rootView, id);
            if (tvBt == null) {
                break missingId;
            }

            id = R.id.tv_buy_bt;
            TextView tvBuyBt = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyBt == null) {
                break missingId;
            }

            id = R.id.tv_buy_order;
            TextView tvBuyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyOrder == null) {
                break missingId;
            }

            id = R.id.tv_cz;
            TextView tvCz = ViewBindings.findChildViewById(rootView, id);
            if (tvCz == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_license_info;
            TextView tvLicenseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseInfo == null) {
                break missingId;
            }

            id = R.id.tv_more_goods;
            TextView tvMoreGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreGoods == null) {
                break missingId;
            }

            id = R.id.tv_operating;
            TextView tvOperating = ViewBindings.findChildViewById(rootView, id);
            if (tvOperating == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_price_desc;
            DrawLineTextView tvOrderPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPriceDesc == null) {
                break missingId;
            }

            id = R.id.tv_pay_order;
            TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOrder == null) {
                break missingId;
            }

            id = R.id.tv_sell_order;
            TextView tvSellOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSellOrder == null) {
                break missingId;
            }

            id = R.id.tv_shop_address;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            id = R.id.tv_shop_desc;
            TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDesc == null) {
                break missingId;
            }

            id = R.id.tv_shop_distance;
            TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvShopDistance == null) {
                break missingId;
            }

            id = R.id.tv_shop_goods;
            TextView tvShopGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvShopGoods == null) {
                break missingId;
            }

            id = R.id.tv_shop_info;
            TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvShopInfo == null) {
                break missingId;
            }

            id = R.id.tv_shop_info_content;
            TextView tvShopInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShopInfoContent == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_zx;
            TextView tvZx = ViewBindings.findChildViewById(rootView, id);
            if (tvZx == null) {
                break missingId;
            }

            id = R.id.view_all;
            View viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when all lookups have succeeded. The cast of rootView to
            // ConstraintLayout happens here, after every id check, so a missing id is reported
            // before a wrong root type.
            return new ActivityMainShopDetailBinding((ConstraintLayout) rootView, ivCallPhone, ivNav,
                    ivRecharge, ivShopCar, ivShopImage, ivVip, layoutBottom, layoutGoods, llCz, llShopInfo,
                    llStar, llZx, orderOval1, recyclerEvaluate, recyclerImage, recyclerQuota, recyclerShopGoods,
                    scrollView, star1, star2, star3, star4, star5, binding_title, tvAllEvaluate, tvBt, tvBuyBt,
                    tvBuyOrder, tvCz, tvEvaluate, tvLicenseInfo, tvMoreGoods, tvOperating, tvOrderPrice,
                    tvOrderPriceDesc, tvPayOrder, tvSellOrder, tvShopAddress, tvShopDesc, tvShopDistance,
                    tvShopGoods, tvShopInfo, tvShopInfoContent, tvShopName, tvStar, tvZx, viewAll, viewLine,
                    viewLine2);
        }
        // The label missingId and this String share a name but live in separate Java namespaces.
        // getResourceName turns the int id into its full package:id/entry name, for example one
        // ending in id/iv_nav when iv_nav was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object whose fields could be
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
