/*
 * Binds the fragment_history_detailed_constraints layout, a LinearLayout root holding eighteen
 * required views: departure and arrival date and hour texts, stationName and stationAddress,
 * baseKm, carModel, bus, metro and RER blocks, back and bottom buttons, and header and desc texts.
 * Unlike the detailed history binding it has no nested binding, so every field is a widget found
 * directly under the root. Both inflate methods end in bind, which checks the IDs in alphabetical
 * field order and either returns a complete binding or throws for the first missing one.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentHistoryDetailedConstraintsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final BackButton back;

  @NonNull
  public final TextView baseKm;

  @NonNull
  public final Button bottom;

  @NonNull
  public final LinearLayout busContainer;

  @NonNull
  public final TextView busLines;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureHour;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout metroContainer;

  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final LinearLayout rerContainer;

  @NonNull
  public final TextView rerLines;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationName;

  /**
   * Parameters are matched by position and twelve are TextViews, so swapping, say, departureDate
   * and arrivalDate in the call inside bind would compile and put each value in the other's view.
   */
  private FragmentHistoryDetailedConstraintsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDate, @NonNull TextView arrivalHour, @NonNull BackButton back,
      @NonNull TextView baseKm, @NonNull Button bottom, @NonNull LinearLayout busContainer,
      @NonNull TextView busLines, @NonNull TextView carModel, @NonNull TextView departureDate,
      @NonNull TextView departureHour, @NonNull TextView desc, @NonNull TextView header,
      @NonNull LinearLayout metroContainer, @NonNull RecyclerView metroRecycler,
      @NonNull LinearLayout rerContainer, @NonNull TextView rerLines,
      @NonNull TextView stationAddress, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalHour = arrivalHour;
    this.back = back;
    this.baseKm = baseKm;
    this.bottom = bottom;
    this.busContainer = busContainer;
    this.busLines = busLines;
    this.carModel = carModel;
    this.departureDate = departureDate;
    this.departureHour = departureHour;
    this.desc = desc;
    this.header = header;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.rerContainer = rerContainer;
    this.rerLines = rerLines;
    this.stationAddress = stationAddress;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailedConstraintsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailedConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than parent;
    // parent still matters for the optional addView that follows.
    View root = inflater.inflate(R.layout.fragment_history_detailed_constraints, parent, false);
    // parent is dereferenced here only when attachToParent is true; passing true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailedConstraintsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it names the ID that failed rather than the last one
    // found.
    int id;
    // A break skips the constructor and falls through to the throw. Because checks stop at the
    // first null, a layout lacking both arrivalDate and stationName reports only arrivalDate, the
    // first in order.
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

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.baseKm;
      TextView baseKm = ViewBindings.findChildViewById(rootView, id);
      if (baseKm == null) {
        break missingId;
      }

      id = R.id.bottom;
      Button bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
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

      id = R.id.carModel;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Reached only when all eighteen lookups return non-null; the argument order here must match
      // the constructor exactly, and the cast requires a LinearLayout root.
      return new FragmentHistoryDetailedConstraintsBinding((LinearLayout) rootView, arrivalDate,
          arrivalHour, back, baseKm, bottom, busContainer, busLines, carModel, departureDate,
          departureHour, desc, header, metroContainer, metroRecycler, rerContainer, rerLines,
          stationAddress, stationName);
    }
    // Builds the message from the resource name of the failed ID; getResourceName throws
    // Resources.NotFoundException if that ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
