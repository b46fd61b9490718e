/*
 * Binds the views of the fragment_preferences_details layout to eleven typed final fields. Both
 * inflate overloads build the tree and forward it to bind. bind resolves each ID in a fixed order
 * and throws with the resource name of the first one absent. Only when all are found does it call
 * the private constructor, after which getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentPreferencesDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is non-null once bind returns.
   */
  @NonNull
  public final BackButton back;

  @NonNull
  public final Button chooseStationButton;

  @NonNull
  public final Button chooseVehicleButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, with every view already resolved.
   */
  private FragmentPreferencesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull Button chooseStationButton,
      @NonNull Button chooseVehicleButton, @NonNull View divider, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.chooseStationButton = chooseStationButton;
    this.chooseVehicleButton = chooseVehicleButton;
    this.divider = divider;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to supply the root's layout parameters, and the root
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preferences_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root has already been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chooseStationButton;
      Button chooseStationButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseStationButton == null) {
        break missingId;
      }

      id = R.id.chooseVehicleButton;
      Button chooseVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseVehicleButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The resource ID is txt_title while the field is txtTitle, so a failure here reports
      // txt_title in the message.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentPreferencesDetailsBinding((LinearLayout) rootView, back, chooseStationButton,
          chooseVehicleButton, divider, textView4, textView5, textView6, textView7, textView8,
          txtTitle, view);
    }
    // Example: if divider were missing, back and both choose buttons resolve, id is R.id.divider,
    // and the message ends with a name of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
