/*
 * Binds the content_date_station_new layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. inflate creates the tree and hands it to bind. bind takes the root as buttons and
 * resolves the four children in order, throwing at the first one that is absent. The returned
 * holder's fields are final, so a binding stays tied to the tree it was built from.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class ContentDateStationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgStation;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStation;

  private ContentDateStationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttons, @NonNull ImageView imgDate, @NonNull ImageView imgStation,
      @NonNull TextView textDate, @NonNull TextView textStation) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.imgDate = imgDate;
    this.imgStation = imgStation;
    this.textDate = textDate;
    this.textStation = textStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDateStationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDateStationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, sets the root's layout params. A true attachToParent then requires it to
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.content_date_station_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDateStationNewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout buttons = (ConstraintLayout) rootView;

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgStation;
      ImageView imgStation = ViewBindings.findChildViewById(rootView, id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStation;
      TextView textStation = ViewBindings.findChildViewById(rootView, id);
      if (textStation == null) {
        break missingId;
      }

      return new ContentDateStationNewBinding((ConstraintLayout) rootView, buttons, imgDate,
          imgStation, textDate, textStation);
    }
    // Example: if both images are found but textDate is absent, id holds R.id.textDate. The
    // message names textDate, and textStation is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
