/*
 * Binds the item_station_recommend layout, whose root is a RelativeLayout holding two TextViews
 * and a RoundImageView from the app's own views package. Both inflate overloads build the
 * hierarchy and hand it to bind. bind resolves the three children by id and either returns a
 * binding holding all of them or throws a NullPointerException naming the first missing id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.RoundImageView;

public final class ItemStationRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stationCity;

  /**
   * If the child with this id is not a RoundImageView, the generic lookup result fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RoundImageView stationImage;

  @NonNull
  public final TextView stationName;

  private ItemStationRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView stationCity, @NonNull RoundImageView stationImage,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.stationCity = stationCity;
    this.stationImage = stationImage;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationRecommendBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Checked in the order stationCity, stationImage, stationName, and only the first absent one
      // reaches the message.
      id = R.id.stationCity;
      TextView stationCity = ViewBindings.findChildViewById(rootView, id);
      if (stationCity == null) {
        break missingId;
      }

      id = R.id.stationImage;
      RoundImageView stationImage = ViewBindings.findChildViewById(rootView, id);
      if (stationImage == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the type getRoot returns, and a root of another type
      // throws ClassCastException here.
      return new ItemStationRecommendBinding((RelativeLayout) rootView, stationCity, stationImage,
          stationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
