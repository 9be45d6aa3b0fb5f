/*
 * Holds typed references to the twenty-seven child views of the activity_house_detail layout: a
 * Banner, a NestedScrollView, two RecyclerViews, several LinearLayout rows, many TextViews and one
 * plain View. inflate builds the layout and hands its root to bind, and bind can also be called
 * alone to wrap a view built elsewhere. bind looks up each id in the order the fields are
 * declared, exits at the first one not found, and throws with that id's resource name. Only when
 * every id is present does it cast the root to ConstraintLayout and call the private constructor,
 * which sets each final field once.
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
import com.youth.banner.Banner;

/**
 * <p>房源详情</p>
 */
public final class ActivityHouseDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. bind casts it, so the root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Banner from the com.youth.banner library. This binding only finds and stores it and does no
   * setup on it.
   */
  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout under the root. It is a separate view from rootView and is found by its own
   * id, cl_house_info.
   */
  @NonNull
  public final ConstraintLayout clHouseInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRooms;

  @NonNull
  public final LinearLayout llSellingPrice;

  /**
   * Scroll container found at nsv_house. Views inside it are still looked up from the root rather
   * than from it, so they only need to sit somewhere under the root.
   */
  @NonNull
  public final NestedScrollView nsvHouse;

  /**
   * rv_house and rv_intro are two separate lists, each found by its own id. This class sets up an
   * adapter for neither.
   */
  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final RecyclerView rvIntro;

  /**
   * The TextViews from here on are looked up from tv_address to tv_selling_price in declaration
   * order. That is also the order in which a missing one would be reported.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRooms;

  @NonNull
  public final TextView tvSellingPrice;

  /**
   * Declared as a plain View, so it is stored without being treated as any widget type; bind only
   * checks that view_all exists.
   */
  @NonNull
  public final View viewAll;

  /**
   * Takes twenty-eight parameters: the root first, then the views in field order. bind passes them
   * by position, so changing this order without changing the call in bind would silently swap
   * views of the same type, such as tvArea and tvCondition.
   */
  private ActivityHouseDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clHouseInfo, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRooms,
      @NonNull LinearLayout llSellingPrice, @NonNull NestedScrollView nsvHouse,
      @NonNull RecyclerView rvHouse, @NonNull RecyclerView rvIntro, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvCondition, @NonNull TextView tvDirection,
      @NonNull TextView tvFloor, @NonNull TextView tvHouseName, @NonNull TextView tvIntroduce,
      @NonNull TextView tvOrientation, @NonNull TextView tvPay, @NonNull TextView tvRead,
      @NonNull TextView tvRemark, @NonNull TextView tvRooms, @NonNull TextView tvSellingPrice,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.banner = banner;
    this.clHouseInfo = clHouseInfo;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.llIntroduce = llIntroduce;
    this.llPhone = llPhone;
    this.llRooms = llRooms;
    this.llSellingPrice = llSellingPrice;
    this.nsvHouse = nsvHouse;
    this.rvHouse = rvHouse;
    this.rvIntro = rvIntro;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCondition = tvCondition;
    this.tvDirection = tvDirection;
    this.tvFloor = tvFloor;
    this.tvHouseName = tvHouseName;
    this.tvIntroduce = tvIntroduce;
    this.tvOrientation = tvOrientation;
    this.tvPay = tvPay;
    this.tvRead = tvRead;
    this.tvRemark = tvRemark;
    this.tvRooms = tvRooms;
    this.tvSellingPrice = tvSellingPrice;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the actual add is left to the branch below.
    View root = inflater.inflate(R.layout.activity_house_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Twenty-seven checks run in sequence, and the first null ends them. If banner is found and
    // cl_house_info is not, the exception names cl_house_info and none of the later ids are
    // examined.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic and returns whatever type the variable asks for. A view with
      // this id but of a different class would therefore throw ClassCastException at this
      // assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_house_info;
      ConstraintLayout clHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHouseInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_rooms;
      LinearLayout llRooms = ViewBindings.findChildViewById(rootView, id);
      if (llRooms == null) {
        break missingId;
      }

      id = R.id.ll_selling_price;
      LinearLayout llSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSellingPrice == null) {
        break missingId;
      }

      id = R.id.nsv_house;
      NestedScrollView nsvHouse = ViewBindings.findChildViewById(rootView, id);
      if (nsvHouse == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.rv_intro;
      RecyclerView rvIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvIntro == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rooms;
      TextView tvRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvRooms == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The ConstraintLayout cast runs last,
      // so a missing child id is reported before a wrong root type.
      return new ActivityHouseDetailBinding((ConstraintLayout) rootView, banner, clHouseInfo,
          ivBack, layoutBottom, llAddress, llContact, llIntroduce, llPhone, llRooms, llSellingPrice,
          nsvHouse, rvHouse, rvIntro, tvAddress, tvArea, tvCondition, tvDirection, tvFloor,
          tvHouseName, tvIntroduce, tvOrientation, tvPay, tvRead, tvRemark, tvRooms, tvSellingPrice,
          viewAll);
    }
    // getResourceName maps the failing id back to its name for the message, and is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
