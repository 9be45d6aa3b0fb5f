/*
 * Binds a bank list row whose root is a RelativeLayout holding an image and a name label. inflate
 * creates the view from R.layout.item_bank_list1 and hands it to bind. bind fetches the two
 * children by id, bank_img first, and throws with the resource name of the first missing id. The
 * private constructor only stores what bind found.
 */
package com.example.gexiaotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gexiaotu.R;

public final class ItemBankList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankNameTv;

  private ItemBankList1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bankImg,
      @NonNull TextView bankNameTv) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankNameTv = bankNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankList1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container. The
    // three-argument overload, given a parent, is the one that applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_list1, parent, false);
    // This runs only when attachToParent is true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankList1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bank_img;
      ImageView bankImg = ViewBindings.findChildViewById(rootView, id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      // The root cast is unchecked until this point, so a root that is not a RelativeLayout passes
      // both lookups and only then throws ClassCastException.
      return new ItemBankList1Binding((RelativeLayout) rootView, bankImg, bankNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
