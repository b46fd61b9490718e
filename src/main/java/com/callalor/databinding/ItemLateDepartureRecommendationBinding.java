/*
 * Binds an item_late_departure_recommendation layout: an availability label, a line view and a
 * RecyclerView, all under a LinearLayout root. The root is also exposed through the public field
 * root. inflate parses the layout and calls bind. bind looks up the three children in order, binds
 * the root by a cast, and throws at the first missing child with its resource name.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemLateDepartureRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carAvailability;

  @NonNull
  public final View line;

  /**
   * The same LinearLayout instance as rootView, exposed under the name root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvCarsRecommendation;

  private ItemLateDepartureRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carAvailability, @NonNull View line, @NonNull LinearLayout root,
      @NonNull RecyclerView rvCarsRecommendation) {
    this.rootView = rootView;
    this.carAvailability = carAvailability;
    this.line = line;
    this.root = root;
    this.rvCarsRecommendation = rvCarsRecommendation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLateDepartureRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLateDepartureRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local variable root here is only the freshly inflated view and is unrelated to the root
    // field; attachToRoot stays false so that attaching is controlled by the flag below.
    View root = inflater.inflate(R.layout.item_late_departure_recommendation, parent, false);
    // When attachToParent is true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLateDepartureRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if carAvailability is present but line is missing, the
    // exception names line and rvCarsRecommendation is never searched for.
    missingId: {
      id = R.id.carAvailability;
      TextView carAvailability = ViewBindings.findChildViewById(rootView, id);
      if (carAvailability == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Obtained by casting the root itself, since findChildViewById searches only the root's
      // descendants; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvCarsRecommendation;
      RecyclerView rvCarsRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvCarsRecommendation == null) {
        break missingId;
      }

      return new ItemLateDepartureRecommendationBinding((LinearLayout) rootView, carAvailability,
          line, root, rvCarsRecommendation);
    }
    // Reached only via break, with id on the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
