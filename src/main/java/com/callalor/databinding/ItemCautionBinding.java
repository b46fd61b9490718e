/*
 * Binds the item_caution layout, a ConstraintLayout root with eight required children including a
 * FrameLayout, to typed fields. inflate builds the view tree, and bind finds each child by id,
 * constructing the instance only when all eight are found; otherwise it throws and no instance
 * exists. Its fields match ItemCautionUpgradeBinding's except for frameLayout, which only this
 * layout must contain.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * The one required view that ItemCautionUpgradeBinding does not look up; a layout without this
   * id fails bind here.
   */
  @NonNull
  public final FrameLayout frameLayout;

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
   * Runs only from bind after all eight lookups succeed.
   */
  private ItemCautionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull FrameLayout frameLayout, @NonNull TextView franchise, @NonNull ImageView icon,
      @NonNull TextView price, @NonNull TextView pricePerDay, @NonNull TextView title,
      @NonNull View viewGray) {
    this.rootView = rootView;
    this.desc = desc;
    this.frameLayout = frameLayout;
    this.franchise = franchise;
    this.icon = icon;
    this.price = price;
    this.pricePerDay = pricePerDay;
    this.title = title;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the root to
   * parent when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ItemCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order desc, frameLayout, franchise, icon, price, pricePerDay, title,
   * viewGray, and the first missing one is named in the NullPointerException. With both icon and
   * title absent, the message names icon.
   */
  @NonNull
  public static ItemCautionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      return new ItemCautionBinding((ConstraintLayout) rootView, desc, frameLayout, franchise,
          icon, price, pricePerDay, title, viewGray);
    }
    // id holds the id of the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
