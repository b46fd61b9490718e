/*
 * Binds the item_caution_upgrade layout, a ConstraintLayout root with seven required children, to
 * typed fields; inflate builds the tree and bind resolves every child by id before constructing.
 * It mirrors ItemCautionBinding's fields minus frameLayout, so a layout with the other ids binds
 * here without needing a FrameLayout.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemCautionUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView franchise;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerDay;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewGray;

  /**
   * Only bind calls this, once all seven views are found; nothing is checked again here.
   */
  private ItemCautionUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView franchise, @NonNull ImageView icon, @NonNull TextView price,
      @NonNull TextView pricePerDay, @NonNull TextView title, @NonNull View viewGray) {
    this.rootView = rootView;
    this.desc = desc;
    this.franchise = franchise;
    this.icon = icon;
    this.price = price;
    this.pricePerDay = pricePerDay;
    this.title = title;
    this.viewGray = viewGray;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the root is
   * neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemCautionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCautionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caution_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first of desc, franchise, icon, price, pricePerDay, title and viewGray that is not found
   * ends the block and is named in the NullPointerException; without price and viewGray, the
   * message names price. The root is cast to ConstraintLayout only after all seven are found.
   */
  @NonNull
  public static ItemCautionUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.franchise;
      TextView franchise = ViewBindings.findChildViewById(rootView, id);
      if (franchise == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricePerDay;
      TextView pricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewGray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      return new ItemCautionUpgradeBinding((ConstraintLayout) rootView, desc, franchise, icon,
          price, pricePerDay, title, viewGray);
    }
    // Turns the failing id back into its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
