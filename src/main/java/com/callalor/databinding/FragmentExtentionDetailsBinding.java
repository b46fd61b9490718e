/*
 * Binds the extension-details layout. inflate inflates R.layout.fragment_extention_details and
 * passes its root to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is missing and throws; otherwise it hands every view to the private constructor.
 * The result holds final references to the views, so callers reach them as fields instead of
 * repeated lookups. The ConstraintLayout root is exposed twice, through getRoot and as
 * layoutExtension.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.callalor.R;

public final class FragmentExtentionDetailsBinding implements ViewBinding {
  /**
   * This is the same object as layoutExtension. It stays private and is handed out through
   * getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView extensionDate;

  @NonNull
  public final TextView extensionMileage;

  @NonNull
  public final TextView extensionMileagePrice;

  @NonNull
  public final TextView extensionPrice;

  /**
   * bind does not look this up by id. It fills it by casting the root view itself, so it is always
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutExtension;

  @NonNull
  public final Slider sliderMileage;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView titleExtension2;

  @NonNull
  public final TextView titleExtension3;

  @NonNull
  public final TextView titleExtension4;

  @NonNull
  public final TextView titleExtension5;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  private FragmentExtentionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView extensionDate,
      @NonNull TextView extensionMileage, @NonNull TextView extensionMileagePrice,
      @NonNull TextView extensionPrice, @NonNull ConstraintLayout layoutExtension,
      @NonNull Slider sliderMileage, @NonNull TextView textView12, @NonNull TextView textView15,
      @NonNull TextView titleExtension2, @NonNull TextView titleExtension3,
      @NonNull TextView titleExtension4, @NonNull TextView titleExtension5,
      @NonNull TextView txtDiscount, @NonNull TextView txtStartDate, @NonNull TextView txtStation,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.extensionDate = extensionDate;
    this.extensionMileage = extensionMileage;
    this.extensionMileagePrice = extensionMileagePrice;
    this.extensionPrice = extensionPrice;
    this.layoutExtension = layoutExtension;
    this.sliderMileage = sliderMileage;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.titleExtension2 = titleExtension2;
    this.titleExtension3 = titleExtension3;
    this.titleExtension4 = titleExtension4;
    this.titleExtension5 = titleExtension5;
    this.txtDiscount = txtDiscount;
    this.txtStartDate = txtStartDate;
    this.txtStation = txtStation;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  /**
   * The ConstraintLayout return type narrows the plain View that ViewBinding declares for getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static FragmentExtentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The inflater therefore
    // returns the layout root rather than the parent, and that root is what bind receives. The
    // parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_extention_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtentionDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the labelled block is left with
    // this still set, so the error below names exactly the missing view.
    int id;
    // Each lookup breaks out of this block on null, and reaching the return at its end means every
    // check passed. Because lookups run in declaration order, only the first missing view is
    // reported when several are absent: btnCancel before btnConfirm, and so on.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns the match typed to the assignment, or null when no view carries the id.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.extensionDate;
      TextView extensionDate = ViewBindings.findChildViewById(rootView, id);
      if (extensionDate == null) {
        break missingId;
      }

      id = R.id.extensionMileage;
      TextView extensionMileage = ViewBindings.findChildViewById(rootView, id);
      if (extensionMileage == null) {
        break missingId;
      }

      id = R.id.extensionMileagePrice;
      TextView extensionMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (extensionMileagePrice == null) {
        break missingId;
      }

      id = R.id.extensionPrice;
      TextView extensionPrice = ViewBindings.findChildViewById(rootView, id);
      if (extensionPrice == null) {
        break missingId;
      }

      // This is the root itself, not a child, so there is no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, but only after the nine lookups
      // above have all succeeded.
      ConstraintLayout layoutExtension = (ConstraintLayout) rootView;

      id = R.id.sliderMileage;
      Slider sliderMileage = ViewBindings.findChildViewById(rootView, id);
      if (sliderMileage == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.title_extension2;
      TextView titleExtension2 = ViewBindings.findChildViewById(rootView, id);
      if (titleExtension2 == null) {
        break missingId;
      }

      id = R.id.title_extension3;
      TextView titleExtension3 = ViewBindings.findChildViewById(rootView, id);
      if (titleExtension3 == null) {
        break missingId;
      }

      id = R.id.title_extension4;
      TextView titleExtension4 = ViewBindings.findChildViewById(rootView, id);
      if (titleExtension4 == null) {
        break missingId;
      }

      id = R.id.title_extension5;
      TextView titleExtension5 = ViewBindings.findChildViewById(rootView, id);
      if (titleExtension5 == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStation;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutExtension refer to
      // one object.
      return new FragmentExtentionDetailsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          divider1, divider2, divider3, extensionDate, extensionMileage, extensionMileagePrice,
          extensionPrice, layoutExtension, sliderMileage, textView12, textView15, titleExtension2,
          titleExtension3, titleExtension4, titleExtension5, txtDiscount, txtStartDate, txtStation,
          txtSubtotal, txtTotal);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name. For example, if txtTotal is the missing view, id is R.id.txtTotal here and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, so a layout that lacks a required
    // id fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
