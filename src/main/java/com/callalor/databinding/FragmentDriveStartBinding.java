/*
 * Gives typed, immutable access to the views of the drive-start layout, whose root is a
 * NestedScrollView. Its children include a CarController custom view and a CircularSeekBar from an
 * external library. Both inflate overloads end in bind, which resolves 17 required children in
 * field order. bind throws naming the first absent child, or otherwise hands them all to the
 * private constructor; callers then drive the views through the public final fields.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.CarController;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class FragmentDriveStartBinding implements ViewBinding {
  /**
   * The object bind received, narrowed to NestedScrollView and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View centerView;

  /**
   * Declared with the project's own CarController class, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final CarController cleLayout;

  @NonNull
  public final TextView currentLeft;

  @NonNull
  public final TextView dateSelection;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button end;

  @NonNull
  public final Button extend;

  @NonNull
  public final LinearLayout extendRentalLayout;

  @NonNull
  public final TextView fuelCurrent;

  @NonNull
  public final ConstraintLayout fuelDetails;

  /**
   * Only located here; its range, progress and listeners are left to the caller.
   */
  @NonNull
  public final CircularSeekBar fuelSeekbar;

  @NonNull
  public final ProgressBar kmProgress;

  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView prolongDesc;

  @NonNull
  public final TextView startFuel;

  @NonNull
  public final TextView totalKm;

  @NonNull
  public final TextView txtFuelType;

  /**
   * Private, so instances exist only through bind, after every argument has passed its null check.
   */
  private FragmentDriveStartBinding(@NonNull NestedScrollView rootView, @NonNull View centerView,
      @NonNull CarController cleLayout, @NonNull TextView currentLeft,
      @NonNull TextView dateSelection, @NonNull TextView desc, @NonNull Button end,
      @NonNull Button extend, @NonNull LinearLayout extendRentalLayout,
      @NonNull TextView fuelCurrent, @NonNull ConstraintLayout fuelDetails,
      @NonNull CircularSeekBar fuelSeekbar, @NonNull ProgressBar kmProgress,
      @NonNull TextView licence, @NonNull TextView prolongDesc, @NonNull TextView startFuel,
      @NonNull TextView totalKm, @NonNull TextView txtFuelType) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.cleLayout = cleLayout;
    this.currentLeft = currentLeft;
    this.dateSelection = dateSelection;
    this.desc = desc;
    this.end = end;
    this.extend = extend;
    this.extendRentalLayout = extendRentalLayout;
    this.fuelCurrent = fuelCurrent;
    this.fuelDetails = fuelDetails;
    this.fuelSeekbar = fuelSeekbar;
    this.kmProgress = kmProgress;
    this.licence = licence;
    this.prolongDesc = prolongDesc;
    this.startFuel = startFuel;
    this.totalKm = totalKm;
    this.txtFuelType = txtFuelType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done below, and only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_drive_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static FragmentDriveStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return with id still at the failing
    // entry. For example, if centerView and cleLayout are found but currentLeft is not, id equals
    // R.id.currentLeft and the message names it.
    missingId: {
      id = com.callalor.R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = com.callalor.R.id.cleLayout;
      // The generic lookup casts to CarController on assignment. A view with this id but of
      // another class therefore throws ClassCastException here instead of producing the
      // missing-view message.
      CarController cleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleLayout == null) {
        break missingId;
      }

      id = com.callalor.R.id.currentLeft;
      TextView currentLeft = ViewBindings.findChildViewById(rootView, id);
      if (currentLeft == null) {
        break missingId;
      }

      id = com.callalor.R.id.dateSelection;
      TextView dateSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelection == null) {
        break missingId;
      }

      id = com.callalor.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.callalor.R.id.end;
      Button end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = com.callalor.R.id.extend;
      Button extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = com.callalor.R.id.extendRentalLayout;
      LinearLayout extendRentalLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendRentalLayout == null) {
        break missingId;
      }

      id = com.callalor.R.id.fuelCurrent;
      TextView fuelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fuelCurrent == null) {
        break missingId;
      }

      id = com.callalor.R.id.fuelDetails;
      ConstraintLayout fuelDetails = ViewBindings.findChildViewById(rootView, id);
      if (fuelDetails == null) {
        break missingId;
      }

      id = com.callalor.R.id.fuelSeekbar;
      CircularSeekBar fuelSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fuelSeekbar == null) {
        break missingId;
      }

      id = com.callalor.R.id.kmProgress;
      ProgressBar kmProgress = ViewBindings.findChildViewById(rootView, id);
      if (kmProgress == null) {
        break missingId;
      }

      id = com.callalor.R.id.licence;
      TextView licence = ViewBindings.findChildViewById(rootView, id);
      if (licence == null) {
        break missingId;
      }

      id = com.callalor.R.id.prolongDesc;
      TextView prolongDesc = ViewBindings.findChildViewById(rootView, id);
      if (prolongDesc == null) {
        break missingId;
      }

      id = com.callalor.R.id.startFuel;
      TextView startFuel = ViewBindings.findChildViewById(rootView, id);
      if (startFuel == null) {
        break missingId;
      }

      id = com.callalor.R.id.totalKm;
      TextView totalKm = ViewBindings.findChildViewById(rootView, id);
      if (totalKm == null) {
        break missingId;
      }

      id = com.callalor.R.id.txtFuelType;
      TextView txtFuelType = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelType == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast assumes the layout root is a
      // NestedScrollView.
      return new FragmentDriveStartBinding((NestedScrollView) rootView, centerView, cleLayout,
          currentLeft, dateSelection, desc, end, extend, extendRentalLayout, fuelCurrent,
          fuelDetails, fuelSeekbar, kmProgress, licence, prolongDesc, startFuel, totalKm,
          txtFuelType);
    }
    // The last id assigned is the one that failed, and getResourceName renders it as
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
