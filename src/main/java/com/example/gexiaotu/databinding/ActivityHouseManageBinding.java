/*
 * Holds typed references to the views of the activity_house_manage layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and then call bind. A caller
 * can also pass an already inflated root straight to bind. bind finds seven children by ID in a
 * fixed order and wraps the included title view in its own LayoutTitleBinding. It builds an
 * instance only when every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ActivityHouseManageBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHouse;

  /**
   * Unlike the other fields this is a nested binding, not a View, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvHouseDown;

  @NonNull
  public final TextView tvHouseUp;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityHouseManageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull RecyclerView rvHouse,
      @NonNull LayoutTitleBinding title, @NonNull TextView tvHouseDown,
      @NonNull TextView tvHouseUp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvHouse = rvHouse;
    this.title = title;
    this.tvHouseDown = tvHouseDown;
    this.tvHouseUp = tvHouseUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters; attachment is done by hand just below.
    View root = inflater.inflate(R.layout.activity_house_manage, parent, false);
    // If attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that failed. For
    // example, if ll_bottom is absent, id equals R.id.ll_bottom when control reaches the throw
    // below.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_house_down;
      TextView tvHouseDown = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDown == null) {
        break missingId;
      }

      id = R.id.tv_house_up;
      TextView tvHouseUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseUp == null) {
        break missingId;
      }

      return new ActivityHouseManageBinding((ConstraintLayout) rootView, btnAdd, llBottom, llTop,
          rvHouse, binding_title, tvHouseDown, tvHouseUp);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, such as
    // com.example.gexiaotu:id/ll_bottom, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
