/*
 * Binds the caution change layout: the inflate overloads build the tree from
 * R.layout.fragment_change_caution and hand its LinearLayout root to bind. bind looks up back,
 * content_bottom_booking, recycler and txtCurrentProtection in that order. The booking panel view
 * is passed to ContentBottomBookingBinding.bind, and the contentBottomBooking field keeps that
 * nested binding rather than the view.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentChangeCautionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final ContentBottomBookingBinding contentBottomBooking;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtCurrentProtection;

  private FragmentChangeCautionBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull ContentBottomBookingBinding contentBottomBooking, @NonNull RecyclerView recycler,
      @NonNull TextView txtCurrentProtection) {
    this.rootView = rootView;
    this.back = back;
    this.contentBottomBooking = contentBottomBooking;
    this.recycler = recycler;
    this.txtCurrentProtection = txtCurrentProtection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCautionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root instead of the parent it would
    // otherwise get back.
    View root = inflater.inflate(R.layout.fragment_change_caution, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCautionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_bottom_booking;
      // Found as a plain View by id alone; what lies inside it is checked by the nested bind call
      // that follows.
      View contentBottomBooking = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBooking == null) {
        break missingId;
      }
      // An exception from this call ends bind before recycler and txtCurrentProtection are looked
      // up, bypassing the missing-id message.
      ContentBottomBookingBinding binding_contentBottomBooking = ContentBottomBookingBinding.bind(contentBottomBooking);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtCurrentProtection;
      TextView txtCurrentProtection = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentProtection == null) {
        break missingId;
      }

      return new FragmentChangeCautionBinding((LinearLayout) rootView, back,
          binding_contentBottomBooking, recycler, txtCurrentProtection);
    }
    // If back is absent, the very first break fires with id equal to R.id.back, so the message
    // ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
