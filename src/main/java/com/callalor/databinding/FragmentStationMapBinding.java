/*
 * Gives typed access to the fragment_station_map layout, whose root must be a LinearLayout. bind
 * needs two children, a back button and a CardView that serves as the map container. inflate
 * builds the layout and then calls bind. A binding exists only when both children were found.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentStationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final CardView mapContainer;

  private FragmentStationMapBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull CardView mapContainer) {
    this.rootView = rootView;
    this.back = back;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationMapBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // back is looked up first, so if both views are missing the error names back.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // mapContainer must be a CardView or a subclass of it; a plain view with this id fails at
      // the assignment.
      CardView mapContainer = ViewBindings.findChildViewById(rootView, R.id.mapContainer);
      if (mapContainer == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the root cast throws ClassCastException for any
      // other root type.
      return new FragmentStationMapBinding((LinearLayout) rootView, back, mapContainer);
    }
    // id still holds the id whose lookup failed, and it is resolved to its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
