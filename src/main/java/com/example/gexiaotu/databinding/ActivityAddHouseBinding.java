/*
 * Gives typed handles to the views of activity_add_house, among them two RecyclerViews, a
 * NestedScrollView and a nested LayoutTitleBinding for the title. inflate creates the layout and
 * hands its root to bind, which looks up twenty-two required children in a fixed order. bind
 * returns a binding only when every lookup succeeds. The first absent view ends the search and is
 * reported by name in a NullPointerException, so later absent views go unreported.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

/**
 * Binding for R.layout.activity_add_house. bind requires every view below, and the root must be a
 * LinearLayout.
 */
public final class ActivityAddHouseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCommunityName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRead;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named after R.id.title; holds a binding built from that view rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any kind of view carrying R.id.view_all passes the lookup.
   */
  @NonNull
  public final View viewAll;

  /**
   * Private; bind is the only caller and passes each argument only after its lookup succeeded.
   */
  private ActivityAddHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etAddress, @NonNull EditText etArea, @NonNull EditText etCommunityName,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPrice,
      @NonNull EditText etRead, @NonNull EditText etRemark, @NonNull EditText etRoomNumber,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvContent,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvCity, @NonNull TextView tvDecoration, @NonNull TextView tvDirection,
      @NonNull TextView tvFloor, @NonNull TextView tvPay, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull View viewAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCommunityName = etCommunityName;
    this.etContent = etContent;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etRead = etRead;
    this.etRemark = etRemark;
    this.etRoomNumber = etRoomNumber;
    this.recycler = recycler;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.title = title;
    this.tvCity = tvCity;
    this.tvDecoration = tvDecoration;
    this.tvDirection = tvDirection;
    this.tvFloor = tvFloor;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and no container supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root instead of parent; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it still names the view that was not found.
    int id;
    // A labeled block: each failed lookup breaks to the throw after it, and only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_community_name;
      EditText etCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (etCommunityName == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_read;
      EditText etRead = ViewBindings.findChildViewById(rootView, id);
      if (etRead == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_room_number;
      EditText etRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A NestedScrollView is required here; a view of another class under this ID would throw
      // ClassCastException at this assignment rather than be reported as missing.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View and turned into a nested binding by LayoutTitleBinding.bind
      // before tv_city and the rest are checked.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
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

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_all;
      // Last lookup; getting past it means all twenty-two views were found.
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example the root
      // of some other layout.
      return new ActivityAddHouseBinding((LinearLayout) rootView, btnAdd, etAddress, etArea,
          etCommunityName, etContent, etName, etPrice, etRead, etRemark, etRoomNumber, recycler,
          rvContent, scrollView, binding_title, tvCity, tvDecoration, tvDirection, tvFloor, tvPay,
          tvStatus, tvType, viewAll);
    }
    // getResourceName converts the ID to its name, for example one ending in id/et_price, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
