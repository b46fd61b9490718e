/*
 * Holds typed references to the thirteen child views of the item_car layout under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up each child
 * by id in declaration order, and the private constructor runs only when all thirteen exist, so no
 * public field of an instance is null. The fields are final and set once.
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

public final class ItemCarBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView carPicture;

  @NonNull
  public final ConstraintLayout chooseButton;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final ConstraintLayout finalPriceLayout;

  @NonNull
  public final ImageView imgGearbox;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final ImageView imgSunroof;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtSunroof;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carName,
      @NonNull ImageView carPicture, @NonNull ConstraintLayout chooseButton,
      @NonNull TextView finalPrice, @NonNull ConstraintLayout finalPriceLayout,
      @NonNull ImageView imgGearbox, @NonNull ImageView imgGps, @NonNull ImageView imgSunroof,
      @NonNull TextView priceText, @NonNull TextView textView18, @NonNull TextView textView22,
      @NonNull TextView txtSunroof, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.carName = carName;
    this.carPicture = carPicture;
    this.chooseButton = chooseButton;
    this.finalPrice = finalPrice;
    this.finalPriceLayout = finalPriceLayout;
    this.imgGearbox = imgGearbox;
    this.imgGps = imgGps;
    this.imgSunroof = imgSunroof;
    this.priceText = priceText;
    this.textView18 = textView18;
    this.textView22 = textView22;
    this.txtSunroof = txtSunroof;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * is not added to any.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false. When attachToParent is true, the root is added
   * to parent by addView afterwards, so parent must then be non-null. In both cases bind runs on
   * the root.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first null lookup ends the block with id set to that view's id, and the
   * NullPointerException message names it. A missing imgGps is reported even if textView18 is also
   * missing, because imgGps is checked earlier. A root that is not a ConstraintLayout passes every
   * lookup but fails at the cast below with ClassCastException.
   */
  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carPicture;
      ImageView carPicture = ViewBindings.findChildViewById(rootView, id);
      if (carPicture == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      ConstraintLayout chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.finalPrice;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.finalPriceLayout;
      ConstraintLayout finalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLayout == null) {
        break missingId;
      }

      id = R.id.imgGearbox;
      ImageView imgGearbox = ViewBindings.findChildViewById(rootView, id);
      if (imgGearbox == null) {
        break missingId;
      }

      id = R.id.imgGps;
      ImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.imgSunroof;
      ImageView imgSunroof = ViewBindings.findChildViewById(rootView, id);
      if (imgSunroof == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txtSunroof;
      TextView txtSunroof = ViewBindings.findChildViewById(rootView, id);
      if (txtSunroof == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only with all thirteen views found.
      return new ItemCarBinding((ConstraintLayout) rootView, carName, carPicture, chooseButton,
          finalPrice, finalPriceLayout, imgGearbox, imgGps, imgSunroof, priceText, textView18,
          textView22, txtSunroof, viewDivider);
    }
    // getResourceName maps the numeric id back to its resource name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
