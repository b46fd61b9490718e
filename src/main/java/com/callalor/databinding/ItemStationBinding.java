/*
 * Binds the item_station layout, a ConstraintLayout root with seven required children, each
 * resolved once by id: three TextViews, a Button, two LinearLayouts and a RecyclerView. inflate
 * builds the views and then calls bind, and callers holding an existing view call bind directly.
 * bind checks the children in a fixed order and stops at the first one missing, so the exception
 * reports only that first id even when several are absent.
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

public final class ItemStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button choose;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout metroContainer;

  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, because bind casts the passed view and stores it twice, so root and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemStationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Button choose, @NonNull TextView distance, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout metroContainer, @NonNull RecyclerView metroRecycler,
      @NonNull TextView name, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.address = address;
    this.choose = choose;
    this.distance = distance;
    this.layoutDistance = layoutDistance;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build LayoutParams for the root from
    // parent, without adding the view yet.
    View root = inflater.inflate(R.layout.item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookup order is address, choose, distance, layoutDistance, metroContainer, metroRecycler,
      // name. For example, with both choose and name missing, the message names choose.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.choose;
      Button choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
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

      // No lookup is made for the root, since it is the passed view itself, so it can never be
      // reported as missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemStationBinding((ConstraintLayout) rootView, address, choose, distance,
          layoutDistance, metroContainer, metroRecycler, name, root);
    }
    // id still holds the last value assigned, which is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
