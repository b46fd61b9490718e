/*
 * Binds the views of the fragment_preferences layout to twelve typed final fields. Both inflate
 * overloads create the tree and pass it to bind. bind checks each ID in a fixed order, leaves at
 * the first miss to throw with that ID's resource name, and otherwise hands the views to the
 * private constructor. getRoot returns the LinearLayout that bind was given.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once by the constructor and are non-null once bind has returned.
   */
  @NonNull
  public final BackButton back;

  @NonNull
  public final LinearLayout cities;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView identityWarning;

  @NonNull
  public final TextView preferences;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout vehicles;

  @NonNull
  public final ImageView vehiclesWarning;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only source of instances.
   */
  private FragmentPreferencesBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull LinearLayout cities, @NonNull TextView city, @NonNull ImageView identityWarning,
      @NonNull TextView preferences, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull LinearLayout vehicles,
      @NonNull ImageView vehiclesWarning, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.cities = cities;
    this.city = city;
    this.identityWarning = identityWarning;
    this.preferences = preferences;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.vehicles = vehicles;
    this.vehiclesWarning = vehiclesWarning;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no layout parameters from one and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; with attachToParent true a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; on break it is the first one not found.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cities;
      LinearLayout cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.identityWarning;
      ImageView identityWarning = ViewBindings.findChildViewById(rootView, id);
      if (identityWarning == null) {
        break missingId;
      }

      id = R.id.preferences;
      TextView preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.textView;
      // Assigning to a TextView local throws ClassCastException if the view found under this ID
      // has another type; the View locals further down accept any type.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.vehicles;
      LinearLayout vehicles = ViewBindings.findChildViewById(rootView, id);
      if (vehicles == null) {
        break missingId;
      }

      id = R.id.vehiclesWarning;
      ImageView vehiclesWarning = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesWarning == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Constructed only when all twelve lookups succeeded.
      return new FragmentPreferencesBinding((LinearLayout) rootView, back, cities, city,
          identityWarning, preferences, textView, textView2, textView3, vehicles, vehiclesWarning,
          view, view2);
    }
    // Example: if vehiclesWarning were missing, the nine lookups before it succeed, id is
    // R.id.vehiclesWarning, and the message ends with a name of the form
    // package:id/vehiclesWarning; view and view2 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
