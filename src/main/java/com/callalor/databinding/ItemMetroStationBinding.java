/*
 * Wraps an item_metro_station layout whose root is itself an ImageView. The root is exposed as
 * both rootView and station, and there are no children to look up.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callalor.R;

public final class ItemMetroStationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView station;

  private ItemMetroStationBinding(@NonNull ImageView rootView, @NonNull ImageView station) {
    this.rootView = rootView;
    this.station = station;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetroStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params only; attachToRoot false keeps the inflater from
    // attaching, and the flag below decides that.
    View root = inflater.inflate(R.layout.item_metro_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetroStationBinding bind(@NonNull View rootView) {
    // A null rootView throws here with the message rootView; apart from that, bind can fail only
    // with ClassCastException when the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // station and rootView are the same ImageView, because the layout consists of that one view.
    ImageView station = (ImageView) rootView;

    return new ItemMetroStationBinding((ImageView) rootView, station);
  }
}
