/*
 * Gives typed access to the views of the fragment_station layout. The two inflate methods build
 * the tree and pass its root to bind, which finds five required children by id in a fixed order.
 * bind throws on the first child it cannot find; otherwise it stores the children and the
 * LinearLayout root in fields that never change.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButtonWhite;

public final class FragmentStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButtonWhite back;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditText locationEdt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView switchMap;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private FragmentStationBinding(@NonNull LinearLayout rootView, @NonNull BackButtonWhite back,
      @NonNull TextView header, @NonNull EditText locationEdt, @NonNull RecyclerView recycler,
      @NonNull TextView switchMap) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.locationEdt = locationEdt;
    this.recycler = recycler;
    this.switchMap = switchMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the layout root; the parent is
    // still used to create matching LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Each lookup either yields a view or jumps past the return to the error path; the order of
    // the lookups decides which missing id gets reported.
    missingId: {
      id = R.id.back;
      BackButtonWhite back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.locationEdt;
      // locationEdt must be an EditText or one of its subclasses, or the assignment fails with
      // ClassCastException.
      EditText locationEdt = ViewBindings.findChildViewById(rootView, R.id.locationEdt);
      if (locationEdt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.switchMap;
      TextView switchMap = ViewBindings.findChildViewById(rootView, R.id.switchMap);
      if (switchMap == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a LinearLayout fails in bind, not later in
      // getRoot.
      return new FragmentStationBinding((LinearLayout) rootView, back, header, locationEdt, recycler,
          switchMap);
    }
    // Turns the numeric id into a readable package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
