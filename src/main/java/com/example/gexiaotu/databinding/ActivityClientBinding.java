/*
 * Binds the activity_client layout: a search field, three ImageViews, a RecyclerView inside a
 * SmartRefreshLayout, an included title bar wrapped in LayoutTitleBinding, and six TextViews.
 * Callers get an instance from an inflate overload or from bind on an existing view. Both paths
 * end in bind, which checks every id in a fixed order. A missing view stops the checks and is
 * reported as a NullPointerException carrying the resource name. Because the fields are final and
 * are assigned once in the private constructor, the binding never changes which views it refers
 * to.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClientBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot; bind casts it to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, bound like any other view by
   * its id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar; its children are accessed through its fields, not
   * looked up here.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleLeft;

  @NonNull
  public final TextView tvPeopleRight;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvUp;

  private ActivityClientBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivShare,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleBinding titleBar, @NonNull TextView tvName,
      @NonNull TextView tvPeopleLeft, @NonNull TextView tvPeopleRight, @NonNull TextView tvPhone,
      @NonNull TextView tvTeamNumber, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivShare = ivShare;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPeopleLeft = tvPeopleLeft;
    this.tvPeopleRight = tvPeopleRight;
    this.tvPhone = tvPhone;
    this.tvTeamNumber = tvTeamNumber;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view joins the parent only through the
    // addView branch.
    View root = inflater.inflate(R.layout.activity_client, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies exactly which
    // view was missing. Lookups after the failing one are skipped.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The field type must match the view class declared in the layout for this id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is first checked as a plain View so that a missing title bar is reported under
      // R.id.titleBar; only then is it wrapped by LayoutTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_left;
      TextView tvPeopleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLeft == null) {
        break missingId;
      }

      id = R.id.tv_people_right;
      TextView tvPeopleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleRight == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_team_number;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The six TextViews share a type, so a
      // swap would compile but would bind the wrong views.
      return new ActivityClientBinding((LinearLayout) rootView, etSearch, ivAvatar, ivLevel,
          ivShare, recycler, refreshLayout, binding_titleBar, tvName, tvPeopleLeft, tvPeopleRight,
          tvPhone, tvTeamNumber, tvUp);
    }
    // getResourceName turns the id into a readable name, for example
    // com.example.gexiaotu:id/tv_team_number for a missing tv_team_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
