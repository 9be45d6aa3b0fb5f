/*
 * Binds the second add-shop layout, with its checkboxes, several photo slots, a list and a title
 * bar. inflate builds R.layout.activity_add_shop_second and passes the root to bind. bind resolves
 * twenty-one IDs in a fixed order, wraps the title in a nested LayoutTitleBinding, and reuses the
 * root itself as llAll. If any lookup fails, a NullPointerException names the first missing ID.
 * getRoot returns the ConstraintLayout that tops the tree.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityAddShopSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivCardLeft;

  @NonNull
  public final ImageView ivCardRight;

  @NonNull
  public final ImageView ivDoorPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoCashier;

  @NonNull
  public final ImageView ivPhotoOpen;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree2;

  @NonNull
  public final ImageView ivThree3;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final View viewAll;

  /**
   * Called only from bind after all lookups succeed. The same root object arrives both as rootView
   * and as llAll.
   */
  private ActivityAddShopSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull CheckBox checkbox, @NonNull CheckBox checkbox2,
      @NonNull ImageView iv1, @NonNull ImageView ivCardLeft, @NonNull ImageView ivCardRight,
      @NonNull ImageView ivDoorPhoto, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoCashier, @NonNull ImageView ivPhotoOpen,
      @NonNull ImageView ivThree1, @NonNull ImageView ivThree2, @NonNull ImageView ivThree3,
      @NonNull ConstraintLayout llAll, @NonNull LinearLayout llCase, @NonNull LinearLayout llOpen,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding title, @NonNull TextView tv1,
      @NonNull TextView tvCase, @NonNull TextView tvDownload, @NonNull View viewAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.iv1 = iv1;
    this.ivCardLeft = ivCardLeft;
    this.ivCardRight = ivCardRight;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPhotoCashier = ivPhotoCashier;
    this.ivPhotoOpen = ivPhotoOpen;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivThree3 = ivThree3;
    this.llAll = llAll;
    this.llCase = llCase;
    this.llOpen = llOpen;
    this.recycler = recycler;
    this.title = title;
    this.tv1 = tv1;
    this.tvCase = tvCase;
    this.tvDownload = tvDownload;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false: the root gets no parent layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when given, is used only for layout params, and
    // attaching happens once in the next step.
    View root = inflater.inflate(R.layout.activity_add_shop_second, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Before each lookup its ID goes into id, so a break leaves id naming the missing view and the
    // code after the block reports it. Order matters: if both checkbox2 and tv_case are absent,
    // only checkbox2 is named, because checkbox2 is looked up first.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById looks under rootView, skipping the root itself, and yields null for an
      // unknown ID. The cast to TextView at assignment turns a wrong view class into a
      // ClassCastException.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_card_left;
      ImageView ivCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLeft == null) {
        break missingId;
      }

      id = R.id.iv_card_right;
      ImageView ivCardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRight == null) {
        break missingId;
      }

      id = R.id.iv_door_photo;
      ImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_cashier;
      ImageView ivPhotoCashier = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCashier == null) {
        break missingId;
      }

      id = R.id.iv_photo_open;
      ImageView ivPhotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoOpen == null) {
        break missingId;
      }

      id = R.id.iv_three1;
      ImageView ivThree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree1 == null) {
        break missingId;
      }

      id = R.id.iv_three2;
      ImageView ivThree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree2 == null) {
        break missingId;
      }

      id = R.id.iv_three3;
      ImageView ivThree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivThree3 == null) {
        break missingId;
      }

      // Taken directly from rootView with no lookup, because findChildViewById skips the root
      // itself. id still holds iv_three3 here, but nothing in this step can break out.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.ll_case;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only located here. Any adapter or layout manager for this list has to be set by the
      // caller.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title was null-checked just above, so the nested bind always receives a found view.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_case;
      TextView tvCase = ViewBindings.findChildViewById(rootView, id);
      if (tvCase == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // All twenty-one lookups passed. rootView is cast again here and is the same object already
      // stored as llAll.
      return new ActivityAddShopSecondBinding((ConstraintLayout) rootView, btnAdd, checkbox,
          checkbox2, iv1, ivCardLeft, ivCardRight, ivDoorPhoto, ivPhoto, ivPhotoCashier,
          ivPhotoOpen, ivThree1, ivThree2, ivThree3, llAll, llCase, llOpen, recycler,
          binding_title, tv1, tvCase, tvDownload, viewAll);
    }
    // Builds the error text from the last ID tried, such as com.example.gexiaotu:id/tv_download,
    // giving its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
