/*
 * Holds direct references to the root and four child views of one inflated item_city layout, so
 * callers do not need repeated lookups. Either inflate overload parses the layout and passes its
 * root to bind. bind finds each child by id in a fixed order and builds the instance through the
 * private constructor. If a child is missing, bind stops at the first absent id and throws an
 * exception naming it. Otherwise every field is set once and never changes.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final ImageView imgCountry;

  private ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull Button chooseButton,
      @NonNull TextView cityName, @NonNull ImageView imgCity, @NonNull ImageView imgCountry) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.cityName = cityName;
    this.imgCity = imgCity;
    this.imgCountry = imgCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from that
    // parent without attaching, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it on the first missing
    // view; for example, if chooseButton is found but cityName is not, the message names
    // cityName's resource.
    missingId: {
      id = R.id.chooseButton;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.imgCity;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCityBinding((ConstraintLayout) rootView, chooseButton, cityName, imgCity,
          imgCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
