/*
 * Holds the four views of one item_history row inside a LinearLayout root: an error icon, a date
 * label, a partner logo and a station label. inflate parses the layout, optionally attaches it,
 * and calls bind. bind finds each child by id in the order cardError, date, imgPartnerLogo,
 * station. The first lookup returning null aborts the build, and the exception names that id.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardError;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final TextView station;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardError,
      @NonNull TextView date, @NonNull ImageView imgPartnerLogo, @NonNull TextView station) {
    this.rootView = rootView;
    this.cardError = cardError;
    this.date = date;
    this.imgPartnerLogo = imgPartnerLogo;
    this.station = station;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater applies layout params from that parent
    // but leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // A null parent combined with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records the lookup in progress, so the thrown message names exactly
    // the first missing child; if date is missing, the later views are not searched for and date
    // is reported.
    missingId: {
      id = R.id.cardError;
      ImageView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgPartnerLogo;
      ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // even though every child was found.
      return new ItemHistoryBinding((LinearLayout) rootView, cardError, date, imgPartnerLogo,
          station);
    }
    // Only reachable through a break from the block above, with id set to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
