/*
 * Binds the views of the fragment_other_station_confirm layout into typed final fields so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each of fourteen required child views by ID in a fixed order, stops at
 * the first one that is absent and reports it by resource name. Otherwise it builds the object
 * through the private constructor, and getRoot then returns the outer LinearLayout that bind was
 * given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentOtherStationConfirmBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null once bind returns,
   * because bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final BackButton back;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final LinearLayout busContainer;

  @NonNull
  public final TextView busLines;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final ConstraintLayout containerLocationData;

  @NonNull
  public final LinearLayout finalPriceLayout;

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

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to obtain an instance; the constructor just stores views that
   * bind has already resolved.
   */
  private FragmentOtherStationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull BackButton back, @NonNull TextView bookingDate,
      @NonNull LinearLayout busContainer, @NonNull TextView busLines, @NonNull Button chooseButton,
      @NonNull ConstraintLayout containerLocationData, @NonNull LinearLayout finalPriceLayout,
      @NonNull LinearLayout metroContainer, @NonNull RecyclerView metroRecycler,
      @NonNull TextView name, @NonNull LinearLayout rerContainer, @NonNull TextView rerLines,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.bookingDate = bookingDate;
    this.busContainer = busContainer;
    this.busLines = busLines;
    this.chooseButton = chooseButton;
    this.containerLocationData = containerLocationData;
    this.finalPriceLayout = finalPriceLayout;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.name = name;
    this.rerContainer = rerContainer;
    this.rerLines = rerLines;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherStationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherStationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout parameters; attachment
    // is done by hand below, so attachToParent set to true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_other_station_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOtherStationConfirmBinding bind(@NonNull View rootView) {
    // id is set before every lookup and left unchanged on break, so after the labeled block it
    // holds the first ID that was not found.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView and yields null when none carries this
      // ID; assigning to a TextView local fails with ClassCastException if the match has another
      // type.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      TextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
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

      id = R.id.chooseButton;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.containerLocationData;
      ConstraintLayout containerLocationData = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationData == null) {
        break missingId;
      }

      id = R.id.finalPriceLayout;
      LinearLayout finalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceLayout == null) {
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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new FragmentOtherStationConfirmBinding((LinearLayout) rootView, address, back,
          bookingDate, busContainer, busLines, chooseButton, containerLocationData,
          finalPriceLayout, metroContainer, metroRecycler, name, rerContainer, rerLines, textView9);
    }
    // Example: if the layout lacked rerLines, the twelve earlier lookups succeed, id holds
    // R.id.rerLines, and getResourceName gives a name of the form package:id/rerLines; textView9
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as an unchecked NullPointerException rather than a null return, so
    // callers get no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
