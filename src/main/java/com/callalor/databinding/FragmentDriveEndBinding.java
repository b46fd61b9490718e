/*
 * Gives typed, immutable access to the views of the drive-end layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind. bind looks up every required child once
 * and throws if any is absent; only then does it call the private constructor, so no view field is
 * left null. One child is an included layout, wrapped in its own ContentBottomBookingBinding and
 * kept beside the plain views.
 */
package com.callalor.databinding;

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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.callalor.R;

public final class FragmentDriveEndBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout; getRoot returns it so the caller
   * can attach or return the whole hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final SwitchMaterial carLockedSwitch;

  @NonNull
  public final TextView consumedFuel;

  @NonNull
  public final TextView consumedKM;

  /**
   * A nested binding rather than a View: the included layout's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ContentBottomBookingBinding contentBottomBooking;

  @NonNull
  public final SwitchMaterial forgotNothingSwitch;

  @NonNull
  public final TextView reportDamage;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView startFuel;

  @NonNull
  public final TextView startKM;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private FragmentDriveEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a,
      @NonNull ImageView b, @NonNull SwitchMaterial carLockedSwitch,
      @NonNull TextView consumedFuel, @NonNull TextView consumedKM,
      @NonNull ContentBottomBookingBinding contentBottomBooking,
      @NonNull SwitchMaterial forgotNothingSwitch, @NonNull TextView reportDamage,
      @NonNull RelativeLayout speedLayout, @NonNull TextView startFuel, @NonNull TextView startKM,
      @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.carLockedSwitch = carLockedSwitch;
    this.consumedFuel = consumedFuel;
    this.consumedKM = consumedKM;
    this.contentBottomBooking = contentBottomBooking;
    this.forgotNothingSwitch = forgotNothingSwitch;
    this.reportDamage = reportDamage;
    this.speedLayout = speedLayout;
    this.startFuel = startFuel;
    this.startKM = startKM;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // suited to that parent, while the explicit addView below does the attaching. When
    // attachToParent is true the parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_drive_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDriveEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, leaving id at the failing
    // entry. For example, if a and b are found but carLockedSwitch is not, id still equals
    // R.id.carLockedSwitch and the message names it. Lookups run in field order, so only the first
    // absent view is reported.
    missingId: {
      id = com.callalor.R.id.a;
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = com.callalor.R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = com.callalor.R.id.carLockedSwitch;
      SwitchMaterial carLockedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (carLockedSwitch == null) {
        break missingId;
      }

      id = com.callalor.R.id.consumedFuel;
      TextView consumedFuel = ViewBindings.findChildViewById(rootView, id);
      if (consumedFuel == null) {
        break missingId;
      }

      id = com.callalor.R.id.consumedKM;
      TextView consumedKM = ViewBindings.findChildViewById(rootView, id);
      if (consumedKM == null) {
        break missingId;
      }

      id = com.callalor.R.id.content_bottom_booking;
      // Looked up as a plain View because it is the root of an included layout.
      // ContentBottomBookingBinding.bind resolves that layout's children, and anything it throws
      // leaves this method directly rather than through the name lookup below.
      View contentBottomBooking = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBooking == null) {
        break missingId;
      }
      ContentBottomBookingBinding binding_contentBottomBooking = ContentBottomBookingBinding.bind(contentBottomBooking);

      id = com.callalor.R.id.forgotNothingSwitch;
      SwitchMaterial forgotNothingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (forgotNothingSwitch == null) {
        break missingId;
      }

      id = com.callalor.R.id.reportDamage;
      TextView reportDamage = ViewBindings.findChildViewById(rootView, id);
      if (reportDamage == null) {
        break missingId;
      }

      id = com.callalor.R.id.speedLayout;
      RelativeLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = com.callalor.R.id.startFuel;
      TextView startFuel = ViewBindings.findChildViewById(rootView, id);
      if (startFuel == null) {
        break missingId;
      }

      id = com.callalor.R.id.startKM;
      TextView startKM = ViewBindings.findChildViewById(rootView, id);
      if (startKM == null) {
        break missingId;
      }

      id = com.callalor.R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = com.callalor.R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException even after all lookups succeed.
      return new FragmentDriveEndBinding((RelativeLayout) rootView, a, b,
          carLockedSwitch, consumedFuel, consumedKM, binding_contentBottomBooking,
          forgotNothingSwitch, reportDamage, speedLayout, startFuel, startKM, t1,
          t2);
    }
    // getResourceName turns the numeric id into its package:type/entry text so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
