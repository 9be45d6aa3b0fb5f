/*
 * Binds the add-shop form layout, R.layout.activity_dxl_add_shop, whose root is a
 * ConstraintLayout. Each inflate overload builds the tree and passes the root to bind. bind looks
 * up nineteen required ids, among them the form's EditTexts, a photo RecyclerView, a
 * NestedScrollView and an included title. It wraps the title in a LayoutTitleBinding and gives the
 * full set to the private constructor. A missing id throws with its resource name instead, so
 * every instance has all fields set and getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityDxlAddShopBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the neighbouring bindings, this one is a ConstraintLayout,
   * and bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView despite the btn prefix, so the element under R.id.btnAdd must be a
   * TextView or a subclass; other types fail the typed lookup with ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLinkman;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopPhone;

  /**
   * A QMUI library image view; the element under R.id.ivLogo must be this class or a subclass for
   * the typed lookup to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  /**
   * Looked up by R.id.ll_all while most ids here are camelCase; lookups must use the exact R.id
   * name even where the field name differs.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llUpAgent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the nested binding over the included title view, built in bind after that view is found.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpAgent;

  /**
   * view1 and viewAll are plain View fields, so bind checks only that some element carries each
   * id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewAll;

  /**
   * Parameter order must match the call at the end of bind; many neighbours share a type (four
   * EditTexts, six TextViews and two Views), so a swap still compiles but fills the wrong fields.
   */
  private ActivityDxlAddShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etAddress, @NonNull EditText etLinkman, @NonNull EditText etShopName,
      @NonNull EditText etShopPhone, @NonNull QMUIRadiusImageView2 ivLogo,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llUpAgent, @NonNull RecyclerView rvPhoto,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleBinding title,
      @NonNull TextView tvArea, @NonNull TextView tvEndTime, @NonNull TextView tvIndustry,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvUpAgent,
      @NonNull View view1, @NonNull View viewAll) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etAddress = etAddress;
    this.etLinkman = etLinkman;
    this.etShopName = etShopName;
    this.etShopPhone = etShopPhone;
    this.ivLogo = ivLogo;
    this.llAll = llAll;
    this.llUpAgent = llUpAgent;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.title = title;
    this.tvArea = tvArea;
    this.tvEndTime = tvEndTime;
    this.tvIndustry = tvIndustry;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvUpAgent = tvUpAgent;
    this.view1 = view1;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityDxlAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDxlAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent but returns the
    // inflated root itself; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_dxl_add_shop, parent, false);
    if (attachToParent) {
      // Happens before bind, so the form is already in parent if a later id check throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDxlAddShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order from btnAdd to view_all; the first absent id ends the block and
      // is the only one reported.
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLinkman;
      EditText etLinkman = ViewBindings.findChildViewById(rootView, id);
      if (etLinkman == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.etShopPhone;
      EditText etShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShopPhone == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      QMUIRadiusImageView2 ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llUpAgent;
      LinearLayout llUpAgent = ViewBindings.findChildViewById(rootView, id);
      if (llUpAgent == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Only presence and type are checked; the scroll view's children are reached through the
      // other fields.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because the field keeps only the nested binding made from it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before tvArea and the later fields are looked up, so it already exists if one of
      // them turns out to be missing.
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpAgent;
      TextView tvUpAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAgent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityDxlAddShopBinding((ConstraintLayout) rootView, btnAdd, etAddress,
          etLinkman, etShopName, etShopPhone, ivLogo, llAll, llUpAgent, rvPhoto, scrollView,
          binding_title, tvArea, tvEndTime, tvIndustry, tvStartTime, tvStatus, tvUpAgent, view1,
          viewAll);
    }
    // Example: with R.id.tvStatus absent, the block exits with id still set to it, and the message
    // ends with its package:id/tvStatus resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
