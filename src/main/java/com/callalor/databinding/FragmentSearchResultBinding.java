/*
 * Gives typed access to the views of the fragment_search_result layout. inflate builds the view
 * tree from that layout resource and passes its root to bind. bind finds eleven required children
 * by id, one after another, and fails as soon as one is absent. If all are found, bind stores them
 * with the root in a holder whose fields never change, so callers read the views from fields
 * instead of looking them up again.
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
import com.callalor.utils.views.BackButton;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to LinearLayout; getRoot returns it, and the public
   * fields below are all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final TextView lblArrival;

  @NonNull
  public final TextView lblDeparture;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView noCarArrivalDate;

  @NonNull
  public final TextView noCarArrivalTime;

  @NonNull
  public final TextView noCarDepartureDate;

  @NonNull
  public final TextView noCarDepartureTime;

  @NonNull
  public final TextView noModelTitle;

  @NonNull
  public final View separateView;

  @NonNull
  public final View separator;

  /**
   * Private, so bind is the only place that builds a binding, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private FragmentSearchResultBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull TextView lblArrival, @NonNull TextView lblDeparture, @NonNull TextView location,
      @NonNull TextView noCarArrivalDate, @NonNull TextView noCarArrivalTime,
      @NonNull TextView noCarDepartureDate, @NonNull TextView noCarDepartureTime,
      @NonNull TextView noModelTitle, @NonNull View separateView, @NonNull View separator) {
    this.rootView = rootView;
    this.back = back;
    this.lblArrival = lblArrival;
    this.lblDeparture = lblDeparture;
    this.location = location;
    this.noCarArrivalDate = noCarArrivalDate;
    this.noCarArrivalTime = noCarArrivalTime;
    this.noCarDepartureDate = noCarDepartureDate;
    this.noCarDepartureTime = noCarDepartureTime;
    this.noModelTitle = noModelTitle;
    this.separateView = separateView;
    this.separator = separator;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_* attributes into LayoutParams,
   * so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets LayoutInflater build LayoutParams of the parent's type, and false stops it
    // from attaching here. With true, inflate would return the parent rather than the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so reaching the return means
    // all eleven views were found.
    missingId: {
      id = R.id.back;
      // The generic result is cast to the variable's type at assignment, so a view with this id
      // but of another class throws ClassCastException rather than returning null.
      BackButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.lblArrival;
      TextView lblArrival = ViewBindings.findChildViewById(rootView, R.id.lblArrival);
      if (lblArrival == null) {
        break missingId;
      }

      id = R.id.lblDeparture;
      TextView lblDeparture = ViewBindings.findChildViewById(rootView, R.id.lblDeparture);
      if (lblDeparture == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.noCarArrivalDate;
      TextView noCarArrivalDate = ViewBindings.findChildViewById(rootView, R.id.noCarArrivalDate);
      if (noCarArrivalDate == null) {
        break missingId;
      }

      id = R.id.noCarArrivalTime;
      TextView noCarArrivalTime = ViewBindings.findChildViewById(rootView, R.id.noCarArrivalTime);
      if (noCarArrivalTime == null) {
        break missingId;
      }

      id = R.id.noCarDepartureDate;
      TextView noCarDepartureDate = ViewBindings.findChildViewById(rootView, R.id.noCarDepartureDate);
      if (noCarDepartureDate == null) {
        break missingId;
      }

      id = R.id.noCarDepartureTime;
      TextView noCarDepartureTime = ViewBindings.findChildViewById(rootView, R.id.noCarDepartureTime);
      if (noCarDepartureTime == null) {
        break missingId;
      }

      id = R.id.noModelTitle;
      TextView noModelTitle = ViewBindings.findChildViewById(rootView, R.id.noModelTitle);
      if (noModelTitle == null) {
        break missingId;
      }

      id = R.id.separateView;
      View separateView = ViewBindings.findChildViewById(rootView, R.id.separateView);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException even after
      // every child was found.
      return new FragmentSearchResultBinding((LinearLayout) rootView, back, lblArrival, lblDeparture,
          location, noCarArrivalDate, noCarArrivalTime, noCarDepartureDate, noCarDepartureTime,
          noModelTitle, separateView, separator);
    }
    // getResourceName returns package:type/entry. For example, if the seven views before
    // noCarDepartureTime are found but it is not, id still holds R.id.noCarDepartureTime, and the
    // message ends with :id/noCarDepartureTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
