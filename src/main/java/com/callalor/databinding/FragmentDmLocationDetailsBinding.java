/*
 * Binds the DM location details layout: a back button, a car location button, a centre guideline,
 * a placeholder image, a map container, a metro section with its recycler, and text views for
 * title, address, level, access and exit with their titles. inflate creates the tree from the
 * layout resource and hands it to bind, which checks all fourteen children before any object
 * exists, so a binding is never partly filled. The root ConstraintLayout stays private behind
 * getRoot while the children are public final fields set once in the constructor.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentDmLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnCarLocation;

  /**
   * The guideline is required like every other view here; its absence makes bind throw even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout metroContainer;

  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final TextView txtAccess;

  @NonNull
  public final TextView txtAccessTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitTitle;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order matches the call in bind; with so many TextView parameters in a row, swapping
   * two positions would still compile and would mix up the fields.
   */
  private FragmentDmLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnCarLocation,
      @NonNull Guideline guideCenter, @NonNull ImageView imgPlaceholder,
      @NonNull RelativeLayout mapContainer, @NonNull LinearLayout metroContainer,
      @NonNull RecyclerView metroRecycler, @NonNull TextView txtAccess,
      @NonNull TextView txtAccessTitle, @NonNull TextView txtAddress, @NonNull TextView txtExit,
      @NonNull TextView txtExitTitle, @NonNull TextView txtLevel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCarLocation = btnCarLocation;
    this.guideCenter = guideCenter;
    this.imgPlaceholder = imgPlaceholder;
    this.mapContainer = mapContainer;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.txtAccess = txtAccess;
    this.txtAccessTitle = txtAccessTitle;
    this.txtAddress = txtAddress;
    this.txtExit = txtExit;
    this.txtExitTitle = txtExitTitle;
    this.txtLevel = txtLevel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent, which is the view bind must search under.
    View root = inflater.inflate(R.layout.fragment_dm_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmLocationDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when one fails the shared id holds exactly
      // the missing view's resource; checks run in field order, btnBack first and txtTitle last,
      // and only the first absent view is reported.
      id = R.id.btnBack;
      // The generic result is cast to the variable's type on assignment, so a view found under
      // this id but of another class throws ClassCastException rather than breaking out.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCarLocation;
      AppCompatButton btnCarLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCarLocation == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.imgPlaceholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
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

      id = R.id.txtAccess;
      TextView txtAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAccess == null) {
        break missingId;
      }

      id = R.id.txtAccessTitle;
      TextView txtAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessTitle == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtExitTitle;
      TextView txtExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExitTitle == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every check passed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentDmLocationDetailsBinding((ConstraintLayout) rootView, btnBack,
          btnCarLocation, guideCenter, imgPlaceholder, mapContainer, metroContainer, metroRecycler,
          txtAccess, txtAccessTitle, txtAddress, txtExit, txtExitTitle, txtLevel, txtTitle);
    }
    // Example: if only txtExit is absent, the ten earlier lookups succeed, id is left at
    // R.id.txtExit and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
