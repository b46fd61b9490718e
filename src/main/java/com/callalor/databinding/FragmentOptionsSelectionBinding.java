/*
 * Binds a RelativeLayout-rooted options selection layout to typed fields, among them a
 * SwitchCompat, a RecyclerView, a Material Slider, an EditText, two ElevationImageViews and a
 * nested ContentBottomBookingBinding built from one child view. inflate creates the view tree and
 * delegates to bind. bind looks up twenty-three ids in a fixed order and stops at the first one
 * not found. For the nested part it finds a container view by id and hands it to
 * ContentBottomBookingBinding.bind, storing the resulting binding instead of a raw view. A
 * successful pass builds the instance through the private constructor; otherwise bind throws
 * naming the missing id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.callalor.R;
import com.callalor.utils.views.ElevationImageView;

public final class FragmentOptionsSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a RelativeLayout through its final cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat addSwitch;

  @NonNull
  public final Button check;

  /**
   * Unlike the other fields this holds a binding, not a view: bind finds the view with id
   * content_bottom_booking and wraps it with ContentBottomBookingBinding.bind, so callers work
   * with that binding object rather than the raw view.
   */
  @NonNull
  public final ContentBottomBookingBinding contentBottomBooking;

  @NonNull
  public final TextView driverDesultName;

  @NonNull
  public final EditText driverEntryEdt;

  @NonNull
  public final TextView driverError;

  @NonNull
  public final ConstraintLayout entryContainer;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ElevationImageView imgZendeskKm;

  @NonNull
  public final ElevationImageView imgZendeskProtection;

  @NonNull
  public final AppCompatTextView kmDescription;

  @NonNull
  public final TextView kmFrom;

  @NonNull
  public final TextView kmTo;

  @NonNull
  public final TextView lblProtection;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final Button resultRemove;

  @NonNull
  public final AppCompatTextView selectedKm;

  @NonNull
  public final AppCompatTextView selectedPrice;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private and called only from bind. Several parameters share a type, for instance the title,
   * selectedKm, selectedPrice and kmDescription AppCompatTextViews, so a swapped argument in
   * bind's call would compile; the order there must match this list.
   */
  private FragmentOptionsSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat addSwitch, @NonNull Button check,
      @NonNull ContentBottomBookingBinding contentBottomBooking,
      @NonNull TextView driverDesultName, @NonNull EditText driverEntryEdt,
      @NonNull TextView driverError, @NonNull ConstraintLayout entryContainer,
      @NonNull TextView entryTitle, @NonNull FrameLayout frameLayout2,
      @NonNull ElevationImageView imgZendeskKm, @NonNull ElevationImageView imgZendeskProtection,
      @NonNull AppCompatTextView kmDescription, @NonNull TextView kmFrom, @NonNull TextView kmTo,
      @NonNull TextView lblProtection, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout resultContainer, @NonNull Button resultRemove,
      @NonNull AppCompatTextView selectedKm, @NonNull AppCompatTextView selectedPrice,
      @NonNull Slider slider, @NonNull TextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addSwitch = addSwitch;
    this.check = check;
    this.contentBottomBooking = contentBottomBooking;
    this.driverDesultName = driverDesultName;
    this.driverEntryEdt = driverEntryEdt;
    this.driverError = driverError;
    this.entryContainer = entryContainer;
    this.entryTitle = entryTitle;
    this.frameLayout2 = frameLayout2;
    this.imgZendeskKm = imgZendeskKm;
    this.imgZendeskProtection = imgZendeskProtection;
    this.kmDescription = kmDescription;
    this.kmFrom = kmFrom;
    this.kmTo = kmTo;
    this.lblProtection = lblProtection;
    this.recycler = recycler;
    this.resultContainer = resultContainer;
    this.resultRemove = resultRemove;
    this.selectedKm = selectedKm;
    this.selectedPrice = selectedPrice;
    this.slider = slider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout.
    return rootView;
  }

  /**
   * Passes no parent and no attach, returning a detached root without container layout parameters.
   */
  @NonNull
  public static FragmentOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because otherwise it is dereferenced to
   * add the root.
   */
  @NonNull
  public static FragmentOptionsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent;
    // the optional parent still supplies layout parameters, and attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_options_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the exception code after it; the block only
    // ends normally through the return once all twenty-three lookups have succeeded.
    missingId: {
      // Lookups are ordered, and id is overwritten before each one, so the first null decides the
      // message: with check and slider both absent, id still holds R.id.check when the break
      // happens.
      id = R.id.addSwitch;
      SwitchCompat addSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addSwitch == null) {
        break missingId;
      }

      id = R.id.check;
      Button check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The nested part's container is looked up as a plain View because it is only passed on, not
      // stored.
      id = R.id.content_bottom_booking;
      View content_bottom_booking = ViewBindings.findChildViewById(rootView, id);
      if (content_bottom_booking == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even when a later id such
      // as driverEntryEdt turns out to be missing; id is a local and is not changed by this call.
      ContentBottomBookingBinding contentBottomBooking = ContentBottomBookingBinding.bind(content_bottom_booking);

      id = R.id.driverDesultName;
      TextView driverDesultName = ViewBindings.findChildViewById(rootView, id);
      if (driverDesultName == null) {
        break missingId;
      }

      id = R.id.driverEntryEdt;
      EditText driverEntryEdt = ViewBindings.findChildViewById(rootView, id);
      if (driverEntryEdt == null) {
        break missingId;
      }

      id = R.id.driverError;
      TextView driverError = ViewBindings.findChildViewById(rootView, id);
      if (driverError == null) {
        break missingId;
      }

      id = R.id.entryContainer;
      ConstraintLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      id = R.id.entryTitle;
      TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imgZendeskKm;
      ElevationImageView imgZendeskKm = ViewBindings.findChildViewById(rootView, id);
      if (imgZendeskKm == null) {
        break missingId;
      }

      id = R.id.imgZendeskProtection;
      ElevationImageView imgZendeskProtection = ViewBindings.findChildViewById(rootView, id);
      if (imgZendeskProtection == null) {
        break missingId;
      }

      id = R.id.kmDescription;
      AppCompatTextView kmDescription = ViewBindings.findChildViewById(rootView, id);
      if (kmDescription == null) {
        break missingId;
      }

      id = R.id.kmFrom;
      TextView kmFrom = ViewBindings.findChildViewById(rootView, id);
      if (kmFrom == null) {
        break missingId;
      }

      id = R.id.kmTo;
      TextView kmTo = ViewBindings.findChildViewById(rootView, id);
      if (kmTo == null) {
        break missingId;
      }

      id = R.id.lblProtection;
      TextView lblProtection = ViewBindings.findChildViewById(rootView, id);
      if (lblProtection == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultRemove;
      Button resultRemove = ViewBindings.findChildViewById(rootView, id);
      if (resultRemove == null) {
        break missingId;
      }

      id = R.id.selectedKm;
      AppCompatTextView selectedKm = ViewBindings.findChildViewById(rootView, id);
      if (selectedKm == null) {
        break missingId;
      }

      id = R.id.selectedPrice;
      AppCompatTextView selectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedPrice == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, which only
      // surfaces after every lookup and the nested bind have run.
      return new FragmentOptionsSelectionBinding((RelativeLayout) rootView, addSwitch, check,
          contentBottomBooking, driverDesultName, driverEntryEdt, driverError, entryContainer,
          entryTitle, frameLayout2, imgZendeskKm, imgZendeskProtection, kmDescription, kmFrom, kmTo,
          lblProtection, recycler, resultContainer, resultRemove, selectedKm, selectedPrice, slider,
          subtitle, title);
    }
    // getResourceName gives a package-qualified name such as package:id/recycler for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what lets every view field of a returned binding
    // be relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
