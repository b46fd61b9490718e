/*
 * Binds the views of the fragment_dm_start layout, whose root is a SwipeRefreshLayout, to typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. When every
 * lookup succeeds, bind passes all the views to the private constructor, so each public field is
 * non-null for the life of the object; otherwise it throws a NullPointerException that names the
 * missing id. The root itself serves as swipeRefreshLay, so getRoot() and that field return the
 * same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callalor.R;
import com.callalor.utils.views.CarOpenCloseController;

/**
 * Each field is final and set once in the constructor, so the references stay the ones found at
 * bind time even if the view tree changes later.
 */
public final class FragmentDmStartBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeRefreshLayout; getRoot() returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnStartInventory;

  @NonNull
  public final ImageView fabDriveOptions;

  @NonNull
  public final ImageView fabLocation;

  /**
   * guid10 through guid90 and the two horizontal guidelines are bound like any other view, so each
   * one must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guid10;

  @NonNull
  public final Guideline guid20;

  @NonNull
  public final Guideline guid30;

  @NonNull
  public final Guideline guid40;

  @NonNull
  public final Guideline guid50;

  @NonNull
  public final Guideline guid60;

  @NonNull
  public final Guideline guid70;

  @NonNull
  public final Guideline guid80;

  @NonNull
  public final Guideline guid90;

  @NonNull
  public final Guideline guidHorizontal40;

  @NonNull
  public final Guideline guidHorizontal90;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgFuel;

  /**
   * Typed as CarOpenCloseController, so the view with id imgKey must be that class or a subclass;
   * any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CarOpenCloseController imgKey;

  @NonNull
  public final ImageView imgKeyBackground;

  @NonNull
  public final ImageView imgStation;

  /**
   * keyClose and keyOpen are held only as plain View, so a view of any type with these ids
   * satisfies bind.
   */
  @NonNull
  public final View keyClose;

  @NonNull
  public final View keyOpen;

  /**
   * Bound from the resource id lav_fuel, not lavFuel, so a rename in the layout must be matched by
   * the lookup in bind; lavKm follows the same pattern with lav_km.
   */
  @NonNull
  public final LottieAnimationView lavFuel;

  @NonNull
  public final LottieAnimationView lavKm;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final TextView txtCarDetails;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtFuelProgress;

  @NonNull
  public final TextView txtFuelStatus;

  @NonNull
  public final TextView txtKmProgress;

  @NonNull
  public final TextView txtKmStatus;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final View viewOptionBackground;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null. The
   * argument order must match the call in bind exactly, because many parameters share a type
   * (eleven Guidelines and nine TextViews), and a swap would still compile.
   */
  private FragmentDmStartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnStartInventory, @NonNull ImageView fabDriveOptions,
      @NonNull ImageView fabLocation, @NonNull Guideline guid10, @NonNull Guideline guid20,
      @NonNull Guideline guid30, @NonNull Guideline guid40, @NonNull Guideline guid50,
      @NonNull Guideline guid60, @NonNull Guideline guid70, @NonNull Guideline guid80,
      @NonNull Guideline guid90, @NonNull Guideline guidHorizontal40,
      @NonNull Guideline guidHorizontal90, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgCar, @NonNull ImageView imgDate, @NonNull ImageView imgFuel,
      @NonNull CarOpenCloseController imgKey, @NonNull ImageView imgKeyBackground,
      @NonNull ImageView imgStation, @NonNull View keyClose, @NonNull View keyOpen,
      @NonNull LottieAnimationView lavFuel, @NonNull LottieAnimationView lavKm,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLay,
      @NonNull TextView txtCarDetails, @NonNull TextView txtDate, @NonNull TextView txtFuel,
      @NonNull TextView txtFuelProgress, @NonNull TextView txtFuelStatus,
      @NonNull TextView txtKmProgress, @NonNull TextView txtKmStatus, @NonNull TextView txtMessage,
      @NonNull TextView txtStation, @NonNull View viewOptionBackground) {
    this.rootView = rootView;
    this.btnStartInventory = btnStartInventory;
    this.fabDriveOptions = fabDriveOptions;
    this.fabLocation = fabLocation;
    this.guid10 = guid10;
    this.guid20 = guid20;
    this.guid30 = guid30;
    this.guid40 = guid40;
    this.guid50 = guid50;
    this.guid60 = guid60;
    this.guid70 = guid70;
    this.guid80 = guid80;
    this.guid90 = guid90;
    this.guidHorizontal40 = guidHorizontal40;
    this.guidHorizontal90 = guidHorizontal90;
    this.imgBluetooth = imgBluetooth;
    this.imgCar = imgCar;
    this.imgDate = imgDate;
    this.imgFuel = imgFuel;
    this.imgKey = imgKey;
    this.imgKeyBackground = imgKeyBackground;
    this.imgStation = imgStation;
    this.keyClose = keyClose;
    this.keyOpen = keyOpen;
    this.lavFuel = lavFuel;
    this.lavKm = lavKm;
    this.recycler = recycler;
    this.swipeRefreshLay = swipeRefreshLay;
    this.txtCarDetails = txtCarDetails;
    this.txtDate = txtDate;
    this.txtFuel = txtFuel;
    this.txtFuelProgress = txtFuelProgress;
    this.txtFuelStatus = txtFuelStatus;
    this.txtKmProgress = txtKmProgress;
    this.txtKmStatus = txtKmStatus;
    this.txtMessage = txtMessage;
    this.txtStation = txtStation;
    this.viewOptionBackground = viewOptionBackground;
  }

  /**
   * Returns the same SwipeRefreshLayout that swipeRefreshLay holds.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so no parent layout params are made for the root; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDmStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent is used only to build the root's layout params.
    // Attaching, when asked for, is done by the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dm_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws here, a root already added to parent stays
    // attached.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, not only one made by inflate. rootView
   * must be a SwipeRefreshLayout, or the casts below throw a ClassCastException.
   */
  @NonNull
  public static FragmentDmStartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value set just before the failing lookup
    // survives the break and names the missing view.
    int id;
    // Any break jumps to the error code after this block; the only normal way out is the return at
    // its end.
    missingId: {
      // Each step assigns id before its lookup. The lookups run top to bottom and the first null
      // wins, so if both txtDate and txtFuel were missing, the message would name txtDate.
      id = R.id.btnStartInventory;
      AppCompatButton btnStartInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnStartInventory == null) {
        break missingId;
      }

      id = R.id.fabDriveOptions;
      ImageView fabDriveOptions = ViewBindings.findChildViewById(rootView, id);
      if (fabDriveOptions == null) {
        break missingId;
      }

      id = R.id.fabLocation;
      ImageView fabLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.guid10;
      Guideline guid10 = ViewBindings.findChildViewById(rootView, id);
      if (guid10 == null) {
        break missingId;
      }

      id = R.id.guid20;
      Guideline guid20 = ViewBindings.findChildViewById(rootView, id);
      if (guid20 == null) {
        break missingId;
      }

      id = R.id.guid30;
      Guideline guid30 = ViewBindings.findChildViewById(rootView, id);
      if (guid30 == null) {
        break missingId;
      }

      id = R.id.guid40;
      Guideline guid40 = ViewBindings.findChildViewById(rootView, id);
      if (guid40 == null) {
        break missingId;
      }

      id = R.id.guid50;
      Guideline guid50 = ViewBindings.findChildViewById(rootView, id);
      if (guid50 == null) {
        break missingId;
      }

      id = R.id.guid60;
      Guideline guid60 = ViewBindings.findChildViewById(rootView, id);
      if (guid60 == null) {
        break missingId;
      }

      id = R.id.guid70;
      Guideline guid70 = ViewBindings.findChildViewById(rootView, id);
      if (guid70 == null) {
        break missingId;
      }

      id = R.id.guid80;
      Guideline guid80 = ViewBindings.findChildViewById(rootView, id);
      if (guid80 == null) {
        break missingId;
      }

      id = R.id.guid90;
      Guideline guid90 = ViewBindings.findChildViewById(rootView, id);
      if (guid90 == null) {
        break missingId;
      }

      id = R.id.guidHorizontal40;
      Guideline guidHorizontal40 = ViewBindings.findChildViewById(rootView, id);
      if (guidHorizontal40 == null) {
        break missingId;
      }

      id = R.id.guidHorizontal90;
      Guideline guidHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guidHorizontal90 == null) {
        break missingId;
      }

      id = R.id.imgBluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgFuel;
      ImageView imgFuel = ViewBindings.findChildViewById(rootView, id);
      if (imgFuel == null) {
        break missingId;
      }

      id = R.id.imgKey;
      CarOpenCloseController imgKey = ViewBindings.findChildViewById(rootView, id);
      if (imgKey == null) {
        break missingId;
      }

      id = R.id.imgKeyBackground;
      ImageView imgKeyBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyBackground == null) {
        break missingId;
      }

      id = R.id.imgStation;
      ImageView imgStation = ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.keyClose;
      View keyClose = ViewBindings.findChildViewById(rootView, id);
      if (keyClose == null) {
        break missingId;
      }

      id = R.id.keyOpen;
      View keyOpen = ViewBindings.findChildViewById(rootView, id);
      if (keyOpen == null) {
        break missingId;
      }

      // If this view is missing, getResourceName yields a name of the form package:id/lav_fuel, so
      // the error shows the resource id rather than the field name lavFuel.
      id = R.id.lav_fuel;
      LottieAnimationView lavFuel = ViewBindings.findChildViewById(rootView, id);
      if (lavFuel == null) {
        break missingId;
      }

      id = R.id.lav_km;
      LottieAnimationView lavKm = ViewBindings.findChildViewById(rootView, id);
      if (lavKm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast comes midway, after recycler. If the root is of another type and every earlier
      // child is present, bind fails here with a ClassCastException instead of the missing-view
      // error.
      SwipeRefreshLayout swipeRefreshLay = (SwipeRefreshLayout) rootView;

      id = R.id.txtCarDetails;
      TextView txtCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtCarDetails == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFuel;
      TextView txtFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtFuel == null) {
        break missingId;
      }

      id = R.id.txtFuelProgress;
      TextView txtFuelProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelProgress == null) {
        break missingId;
      }

      id = R.id.txtFuelStatus;
      TextView txtFuelStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelStatus == null) {
        break missingId;
      }

      id = R.id.txtKmProgress;
      TextView txtKmProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtKmProgress == null) {
        break missingId;
      }

      id = R.id.txtKmStatus;
      TextView txtKmStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtKmStatus == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtStation;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.viewOptionBackground;
      View viewOptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionBackground == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the root field,
      // giving the same object as swipeRefreshLay.
      return new FragmentDmStartBinding((SwipeRefreshLayout) rootView, btnStartInventory,
          fabDriveOptions, fabLocation, guid10, guid20, guid30, guid40, guid50, guid60, guid70,
          guid80, guid90, guidHorizontal40, guidHorizontal90, imgBluetooth, imgCar, imgDate,
          imgFuel, imgKey, imgKeyBackground, imgStation, keyClose, keyOpen, lavFuel, lavKm, recycler,
          swipeRefreshLay, txtCarDetails, txtDate, txtFuel, txtFuelProgress, txtFuelStatus,
          txtKmProgress, txtKmStatus, txtMessage, txtStation, viewOptionBackground);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need not catch it; a layout without a
    // required view fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
