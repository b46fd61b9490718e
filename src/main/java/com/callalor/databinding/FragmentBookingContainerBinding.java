/*
 * Binds the fragment_booking_container layout to typed fields: a back button, a FrameLayout with
 * id bookingContainer, and an included layout wrapped in ContentDateStationBinding. inflate always
 * inflates unattached, optionally adds the root to parent, then calls bind. bind checks the three
 * ids in order and throws with the resource name of the first missing one.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentBookingContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  /**
   * A plain FrameLayout bound by id; nothing in this class puts content into it.
   */
  @NonNull
  public final FrameLayout bookingContainer;

  @NonNull
  public final ContentDateStationBinding contentDateStation;

  private FragmentBookingContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull FrameLayout bookingContainer,
      @NonNull ContentDateStationBinding contentDateStation) {
    this.rootView = rootView;
    this.back = back;
    this.bookingContainer = bookingContainer;
    this.contentDateStation = contentDateStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below so the inflater returns the layout's root, not parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bookingContainer;
      FrameLayout bookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingContainer == null) {
        break missingId;
      }

      id = R.id.content_date_station;
      View contentDateStation = ViewBindings.findChildViewById(rootView, id);
      if (contentDateStation == null) {
        break missingId;
      }
      // Reached only once the include's root is found; the nested binding resolves the included
      // layout's own views from that root.
      ContentDateStationBinding binding_contentDateStation = ContentDateStationBinding.bind(contentDateStation);

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentBookingContainerBinding((LinearLayout) rootView, back, bookingContainer,
          binding_contentDateStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
