/*
 * Binds the fragment_history_detailed layout, a LinearLayout root holding a back button, a bottom
 * button, bus, metro and RER blocks, several TextViews including the protection labels, and an
 * included content_booking_details section. Both inflate methods funnel into bind, which resolves
 * sixteen IDs in alphabetical field order and stops at the first one missing. The included section
 * is not kept as a plain view; it is handed to ContentBookingDetailsBinding.bind and the resulting
 * nested binding is stored, so its children are reached through that field.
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

public final class FragmentHistoryDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button bottom;

  @NonNull
  public final LinearLayout busContainer;

  @NonNull
  public final TextView busLines;

  @NonNull
  public final TextView carModel;

  /**
   * A nested binding rather than a View, built from the included view found under
   * R.id.content_booking_details.
   */
  @NonNull
  public final ContentBookingDetailsBinding contentBookingDetails;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView lblProtection;

  @NonNull
  public final TextView lblProtectionAmount;

  @NonNull
  public final LinearLayout metroContainer;

  @NonNull
  public final RecyclerView metroRecycler;

  @NonNull
  public final LinearLayout rerContainer;

  @NonNull
  public final TextView rerLines;

  @NonNull
  public final TextView txtProtectionAmount;

  @NonNull
  public final TextView txtProtectionLevel;

  /**
   * Parameters are matched by position and nine of them are TextViews, so a swapped pair in the
   * call inside bind would compile and attach the wrong views to these fields.
   */
  private FragmentHistoryDetailedBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull Button bottom, @NonNull LinearLayout busContainer, @NonNull TextView busLines,
      @NonNull TextView carModel, @NonNull ContentBookingDetailsBinding contentBookingDetails,
      @NonNull TextView desc, @NonNull TextView header, @NonNull TextView lblProtection,
      @NonNull TextView lblProtectionAmount, @NonNull LinearLayout metroContainer,
      @NonNull RecyclerView metroRecycler, @NonNull LinearLayout rerContainer,
      @NonNull TextView rerLines, @NonNull TextView txtProtectionAmount,
      @NonNull TextView txtProtectionLevel) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.busContainer = busContainer;
    this.busLines = busLines;
    this.carModel = carModel;
    this.contentBookingDetails = contentBookingDetails;
    this.desc = desc;
    this.header = header;
    this.lblProtection = lblProtection;
    this.lblProtectionAmount = lblProtectionAmount;
    this.metroContainer = metroContainer;
    this.metroRecycler = metroRecycler;
    this.rerContainer = rerContainer;
    this.rerLines = rerLines;
    this.txtProtectionAmount = txtProtectionAmount;
    this.txtProtectionLevel = txtProtectionLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false; the returned root is not in
    // any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind must search; attaching, when asked, happens separately.
    View root = inflater.inflate(R.layout.fragment_history_detailed, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailedBinding bind(@NonNull View rootView) {
    // Keeps the most recently attempted ID so the exception after the block can name the view that
    // was not found.
    int id;
    // For example, if every view up to carModel is found but content_booking_details is not, the
    // break leaves id at R.id.content_booking_details and nothing after it is looked up.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.content_booking_details;
      // Typed only as View because it is not stored directly; it is the input to the nested
      // binding below.
      View contentBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentBookingDetails == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so if this nested bind throws, the exception leaves
      // this method before desc and the later IDs are looked up.
      ContentBookingDetailsBinding binding_contentBookingDetails = ContentBookingDetailsBinding.bind(contentBookingDetails);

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

      id = R.id.lblProtection;
      TextView lblProtection = ViewBindings.findChildViewById(rootView, id);
      if (lblProtection == null) {
        break missingId;
      }

      id = R.id.lblProtectionAmount;
      TextView lblProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblProtectionAmount == null) {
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

      id = R.id.txtProtectionAmount;
      TextView txtProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectionAmount == null) {
        break missingId;
      }

      id = R.id.txtProtectionLevel;
      TextView txtProtectionLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectionLevel == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, in the contentBookingDetails
      // position; the LinearLayout cast throws ClassCastException if the layout root is another
      // type.
      return new FragmentHistoryDetailedBinding((LinearLayout) rootView, back, bottom, busContainer,
          busLines, carModel, binding_contentBookingDetails, desc, header, lblProtection,
          lblProtectionAmount, metroContainer, metroRecycler, rerContainer, rerLines,
          txtProtectionAmount, txtProtectionLevel);
    }
    // Resolves the failed ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
