/*
 * Binds the item_station_recommendation layout, a ConstraintLayout root carrying twelve required
 * children: TextViews, LinearLayouts, two RecyclerViews, a nested ConstraintLayout and a plain
 * View. The inflate overloads create the hierarchy and delegate to bind. bind resolves each child
 * once by id, in the order written, and builds the binding only after all of them are found. A
 * missing child stops the search at that point and its resource name becomes the text of a
 * NullPointerException, so correcting one missing id can reveal the next.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemStationRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout busContainer;

  @NonNull
  public final TextView busLines;

  @NonNull
  public final TextView carAvailability;

  @NonNull
  public final ConstraintLayout containerLocationData;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout metroContainer;

  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rerContainer;

  @NonNull
  public final TextView rerLines;

  /**
   * Holds the same instance as rootView, taken by casting in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCarsRecommendation;

  private ItemStationRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout busContainer, @NonNull TextView busLines,
      @NonNull TextView carAvailability, @NonNull ConstraintLayout containerLocationData,
      @NonNull View line, @NonNull LinearLayout metroContainer,
      @NonNull RecyclerView metroRecycler, @NonNull TextView name,
      @NonNull LinearLayout rerContainer, @NonNull TextView rerLines,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvCarsRecommendation) {
    this.rootView = rootView;
    this.address = address;
    this.busContainer = busContainer;
    this.busLines = busLines;
    this.carAvailability = carAvailability;
    this.containerLocationData = containerLocationData;
    this.line = line;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.name = name;
    this.rerContainer = rerContainer;
    this.rerLines = rerLines;
    this.root = root;
    this.rvCarsRecommendation = rvCarsRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so a
    // caller that later adds the root to a container may want the three-argument form with a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationRecommendationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the exception below.
    int id;
    // Assigning id before each lookup means that a break leaves id naming exactly the view that
    // was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.busContainer;
      LinearLayout busContainer = ViewBindings.findChildViewById(rootView, id);
      if (busContainer == null) {
        break missingId;
      }

      id = R.id.busLines;
      TextView busLines = ViewBindings.findChildViewById(rootView, id);
      if (busLines == null) {
        break missingId;
      }

      id = R.id.carAvailability;
      TextView carAvailability = ViewBindings.findChildViewById(rootView, id);
      if (carAvailability == null) {
        break missingId;
      }

      id = R.id.containerLocationData;
      ConstraintLayout containerLocationData = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.metroContainer;
      LinearLayout metroContainer = ViewBindings.findChildViewById(rootView, id);
      if (metroContainer == null) {
        break missingId;
      }

      id = R.id.metroRecycler;
      RecyclerView metroRecycler = ViewBindings.findChildViewById(rootView, id);
      if (metroRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rerContainer;
      LinearLayout rerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rerContainer == null) {
        break missingId;
      }

      id = R.id.rerLines;
      TextView rerLines = ViewBindings.findChildViewById(rootView, id);
      if (rerLines == null) {
        break missingId;
      }

      // Placed before the rvCarsRecommendation lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before that last child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // For example, if only rvCarsRecommendation is absent, the eleven earlier lookups succeed,
      // the cast runs, and the message names rvCarsRecommendation.
      id = R.id.rvCarsRecommendation;
      RecyclerView rvCarsRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvCarsRecommendation == null) {
        break missingId;
      }

      // All twelve children are non-null at this point, which matches the @NonNull fields.
      return new ItemStationRecommendationBinding((ConstraintLayout) rootView, address, busContainer,
          busLines, carAvailability, containerLocationData, line, metroContainer, metroRecycler,
          name, rerContainer, rerLines, root, rvCarsRecommendation);
    }
    // getResourceName renders the id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
