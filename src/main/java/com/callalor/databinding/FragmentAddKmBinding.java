/*
 * Holds typed references to every view with an id that the fragment_add_km layout needs, so
 * callers read fields instead of calling findViewById. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up all 33 views by id and then calls the private constructor, which only
 * stores them. If any lookup fails, bind throws before a binding exists, so a returned binding
 * never has a null field. getRoot returns the layout's top ConstraintLayout.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.callalor.R;
import com.callalor.utils.views.BackButton;

/**
 * Final, and built only through bind, so every instance has passed the full id check.
 */
public final class FragmentAddKmBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView carImage;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  /**
   * layoutButton and layoutTop are nested containers found by id like any other view; neither is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Material Slider; this binding never reads or sets its value or range, so that is left to the
   * caller.
   */
  @NonNull
  public final Slider sliderKm;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle10;

  @NonNull
  public final TextView subtitle11;

  @NonNull
  public final TextView subtitle12;

  @NonNull
  public final TextView subtitle13;

  @NonNull
  public final TextView subtitle14;

  @NonNull
  public final TextView subtitle16;

  @NonNull
  public final TextView subtitle17;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle6;

  @NonNull
  public final TextView subtitle7;

  @NonNull
  public final TextView subtitle8;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtSliderLeft;

  @NonNull
  public final TextView txtSliderRight;

  @NonNull
  public final TextView txtTitleBottom;

  /**
   * Only stores each argument. All null checking happens in bind, its sole caller, so the NonNull
   * annotations hold because of how instances are built.
   */
  private FragmentAddKmBinding(@NonNull ConstraintLayout rootView, @NonNull BackButton back,
      @NonNull AppCompatButton btnPay, @NonNull ImageView carImage, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgItem1, @NonNull ImageView imgItem2,
      @NonNull ImageView imgItem3, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutTop, @NonNull Slider sliderKm, @NonNull TextView subtitle1,
      @NonNull TextView subtitle10, @NonNull TextView subtitle11, @NonNull TextView subtitle12,
      @NonNull TextView subtitle13, @NonNull TextView subtitle14, @NonNull TextView subtitle16,
      @NonNull TextView subtitle17, @NonNull TextView subtitle2, @NonNull TextView subtitle6,
      @NonNull TextView subtitle7, @NonNull TextView subtitle8, @NonNull TextView title1,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView txtItem1, @NonNull TextView txtItem2,
      @NonNull TextView txtSliderLeft, @NonNull TextView txtSliderRight,
      @NonNull TextView txtTitleBottom) {
    this.rootView = rootView;
    this.back = back;
    this.btnPay = btnPay;
    this.carImage = carImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.layoutButton = layoutButton;
    this.layoutTop = layoutTop;
    this.sliderKm = sliderKm;
    this.subtitle1 = subtitle1;
    this.subtitle10 = subtitle10;
    this.subtitle11 = subtitle11;
    this.subtitle12 = subtitle12;
    this.subtitle13 = subtitle13;
    this.subtitle14 = subtitle14;
    this.subtitle16 = subtitle16;
    this.subtitle17 = subtitle17;
    this.subtitle2 = subtitle2;
    this.subtitle6 = subtitle6;
    this.subtitle7 = subtitle7;
    this.subtitle8 = subtitle8;
    this.title1 = title1;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtSliderLeft = txtSliderLeft;
    this.txtSliderRight = txtSliderRight;
    this.txtTitleBottom = txtTitleBottom;
  }

  /**
   * Returns the same root instance that was passed to bind, whether it came from inflate or from
   * the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent, and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is handed to the inflater so the root's layout attributes are resolved against
   * it, but attaching is always done separately below. When attachToParent is true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentAddKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the return value equal to the inflated
    // root. With true, LayoutInflater would return parent instead, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_add_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout, including one the caller inflated elsewhere.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException,
   * and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentAddKmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // one that failed. Example: if the first ten views are found and sliderKm is absent, the
    // eleventh step breaks with id equal to R.id.sliderKm, and nothing after it is looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, and its generic return type is inferred from
      // the variable. A view of another class under the same id therefore fails with
      // ClassCastException instead of returning null.
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgItem1;
      ImageView imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.imgItem2;
      ImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.imgItem3;
      ImageView imgItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The checks run in field order, and only the first missing view is reported, even if
      // several are absent.
      id = R.id.sliderKm;
      Slider sliderKm = ViewBindings.findChildViewById(rootView, id);
      if (sliderKm == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle10;
      TextView subtitle10 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle10 == null) {
        break missingId;
      }

      id = R.id.subtitle11;
      TextView subtitle11 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle11 == null) {
        break missingId;
      }

      id = R.id.subtitle12;
      TextView subtitle12 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle12 == null) {
        break missingId;
      }

      id = R.id.subtitle13;
      TextView subtitle13 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle13 == null) {
        break missingId;
      }

      id = R.id.subtitle14;
      TextView subtitle14 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle14 == null) {
        break missingId;
      }

      id = R.id.subtitle16;
      TextView subtitle16 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle16 == null) {
        break missingId;
      }

      id = R.id.subtitle17;
      TextView subtitle17 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle17 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle6;
      TextView subtitle6 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle6 == null) {
        break missingId;
      }

      id = R.id.subtitle7;
      TextView subtitle7 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle7 == null) {
        break missingId;
      }

      id = R.id.subtitle8;
      TextView subtitle8 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle8 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.txtItem1;
      TextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txtItem2;
      TextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txtSliderLeft;
      TextView txtSliderLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderLeft == null) {
        break missingId;
      }

      id = R.id.txtSliderRight;
      TextView txtSliderRight = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderRight == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below means every field has a non-null view.
      id = R.id.txtTitleBottom;
      TextView txtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottom == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, such as the
      // TextViews, so a swap would still compile and bind the wrong view to a field.
      return new FragmentAddKmBinding((ConstraintLayout) rootView, back, btnPay, carImage, divider1,
          divider2, imgItem1, imgItem2, imgItem3, layoutButton, layoutTop, sliderKm, subtitle1,
          subtitle10, subtitle11, subtitle12, subtitle13, subtitle14, subtitle16, subtitle17,
          subtitle2, subtitle6, subtitle7, subtitle8, title1, title3, title4, title5, title6,
          txtItem1, txtItem2, txtSliderLeft, txtSliderRight, txtTitleBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // When called from inflate, any attaching has already happened, so an attached root stays in
    // parent after this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
