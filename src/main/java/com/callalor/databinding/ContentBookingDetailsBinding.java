/*
 * Wraps an inflated content_booking_details layout and keeps direct references to its seven
 * TextViews, so callers never search the view tree themselves. Both inflate overloads create the
 * tree and pass it to bind. bind resolves every child by ID in a fixed order and then builds the
 * immutable holder, or throws naming the first ID it could not find. getRoot returns the
 * LinearLayout that contains the other fields.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final TextView baseKm;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureHour;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationName;

  private ContentBookingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView arrivalDate,
      @NonNull TextView arrivalHour, @NonNull TextView baseKm, @NonNull TextView departureDate,
      @NonNull TextView departureHour, @NonNull TextView stationAddress,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalHour = arrivalHour;
    this.baseKm = baseKm;
    this.departureDate = departureDate;
    this.departureHour = departureHour;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // leaves attaching to the line below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.content_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBookingDetailsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrivalHour;
      TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      id = R.id.baseKm;
      TextView baseKm = ViewBindings.findChildViewById(rootView, id);
      if (baseKm == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureHour;
      TextView departureHour = ViewBindings.findChildViewById(rootView, id);
      if (departureHour == null) {
        break missingId;
      }

      id = R.id.stationAddress;
      TextView stationAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ContentBookingDetailsBinding((LinearLayout) rootView, arrivalDate, arrivalHour,
          baseKm, departureDate, departureHour, stationAddress, stationName);
    }
    // Example: if arrivalDate and arrivalHour are found but baseKm is absent, id still holds
    // R.id.baseKm. The message ends with baseKm's full resource name, and the later four views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
