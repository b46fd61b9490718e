/*
 * Binds a RelativeLayout-rooted options layout to typed fields: a Barrier, a dropdown
 * RelativeLayout with an arrow ImageView, a ConstraintLayout, three Material Sliders, an EditText,
 * a Button and many TextViews. Callers get an instance in one of two ways. Either inflate overload
 * inflates the layout and hands its root to bind, or a caller can call bind directly on a root
 * that is already inflated. bind looks each id up in order and then either builds the binding
 * through the private constructor or throws naming the first id not found, so an instance never
 * exists with a missing view. Instances hold no state beyond these final references.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.callalor.R;

public final class FragmentMytooslaOptionsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot; bind casts the view it receives to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that
   * returned non-null, so code holding a binding can use any of them without null checks.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RelativeLayout dropdownCity;

  @NonNull
  public final ImageView imgArrowCity;

  @NonNull
  public final ConstraintLayout myCallalorBckLayout;

  @NonNull
  public final Slider sliderBabySeat;

  @NonNull
  public final Slider sliderChildSeat;

  @NonNull
  public final Slider sliderSnowChains;

  @NonNull
  public final EditText streetEntry;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtFreeOptionsTitle;

  @NonNull
  public final TextView txtMyCallalorSubscribe;

  @NonNull
  public final TextView txtNumOfBabySeat;

  @NonNull
  public final TextView txtNumOfChildSeat;

  @NonNull
  public final TextView txtOptionSubtitle;

  @NonNull
  public final TextView txtOptionTitle;

  @NonNull
  public final TextView txtSnowChains;

  @NonNull
  public final TextView txtTitleFree;

  @NonNull
  public final Button validate;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * the sixteen TextViews, so the compiler would not catch two of them swapped in bind's call; the
   * argument order there must follow this list.
   */
  private FragmentMytooslaOptionsBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull RelativeLayout dropdownCity, @NonNull ImageView imgArrowCity,
      @NonNull ConstraintLayout myCallalorBckLayout, @NonNull Slider sliderBabySeat,
      @NonNull Slider sliderChildSeat, @NonNull Slider sliderSnowChains,
      @NonNull EditText streetEntry, @NonNull TextView textView21, @NonNull TextView textView27,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView44, @NonNull TextView txtAddressTitle, @NonNull TextView txtCity,
      @NonNull TextView txtFreeOptionsTitle, @NonNull TextView txtMyCallalorSubscribe,
      @NonNull TextView txtNumOfBabySeat, @NonNull TextView txtNumOfChildSeat,
      @NonNull TextView txtOptionSubtitle, @NonNull TextView txtOptionTitle,
      @NonNull TextView txtSnowChains, @NonNull TextView txtTitleFree, @NonNull Button validate) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dropdownCity = dropdownCity;
    this.imgArrowCity = imgArrowCity;
    this.myCallalorBckLayout = myCallalorBckLayout;
    this.sliderBabySeat = sliderBabySeat;
    this.sliderChildSeat = sliderChildSeat;
    this.sliderSnowChains = sliderSnowChains;
    this.streetEntry = streetEntry;
    this.textView21 = textView21;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView44 = textView44;
    this.txtAddressTitle = txtAddressTitle;
    this.txtCity = txtCity;
    this.txtFreeOptionsTitle = txtFreeOptionsTitle;
    this.txtMyCallalorSubscribe = txtMyCallalorSubscribe;
    this.txtNumOfBabySeat = txtNumOfBabySeat;
    this.txtNumOfChildSeat = txtNumOfChildSeat;
    this.txtOptionSubtitle = txtOptionSubtitle;
    this.txtOptionTitle = txtOptionTitle;
    this.txtSnowChains = txtSnowChains;
    this.txtTitleFree = txtTitleFree;
    this.validate = validate;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout rather than the plain
   * View of the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is detached and gets no layout parameters from a
   * container; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentMytooslaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root; with false, parent may be null.
   */
  @NonNull
  public static FragmentMytooslaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root gets layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_mytoosla_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMytooslaOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block: every failed lookup breaks out to the code after it, and the only way to
    // leave the block without breaking is the return on success.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If sliderChildSeat and txtCity
      // are both absent, id still holds R.id.sliderChildSeat when the block is left, so only that
      // name appears in the message.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dropdownCity;
      RelativeLayout dropdownCity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCity == null) {
        break missingId;
      }

      id = R.id.imgArrowCity;
      ImageView imgArrowCity = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCity == null) {
        break missingId;
      }

      id = R.id.myCallalorBckLayout;
      ConstraintLayout myCallalorBckLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCallalorBckLayout == null) {
        break missingId;
      }

      id = R.id.sliderBabySeat;
      Slider sliderBabySeat = ViewBindings.findChildViewById(rootView, id);
      if (sliderBabySeat == null) {
        break missingId;
      }

      id = R.id.sliderChildSeat;
      Slider sliderChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (sliderChildSeat == null) {
        break missingId;
      }

      id = R.id.sliderSnowChains;
      Slider sliderSnowChains = ViewBindings.findChildViewById(rootView, id);
      if (sliderSnowChains == null) {
        break missingId;
      }

      id = R.id.streetEntry;
      EditText streetEntry = ViewBindings.findChildViewById(rootView, id);
      if (streetEntry == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.txtAddressTitle;
      TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtFreeOptionsTitle;
      TextView txtFreeOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeOptionsTitle == null) {
        break missingId;
      }

      id = R.id.txtMyCallalorSubscribe;
      TextView txtMyCallalorSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCallalorSubscribe == null) {
        break missingId;
      }

      id = R.id.txtNumOfBabySeat;
      TextView txtNumOfBabySeat = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfBabySeat == null) {
        break missingId;
      }

      id = R.id.txtNumOfChildSeat;
      TextView txtNumOfChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfChildSeat == null) {
        break missingId;
      }

      id = R.id.txtOptionSubtitle;
      TextView txtOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.txtOptionTitle;
      TextView txtOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txtSnowChains;
      TextView txtSnowChains = ViewBindings.findChildViewById(rootView, id);
      if (txtSnowChains == null) {
        break missingId;
      }

      id = R.id.txtTitleFree;
      TextView txtTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFree == null) {
        break missingId;
      }

      id = R.id.validate;
      Button validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a root that is not a
      // RelativeLayout, and only after all twenty-five lookups have succeeded.
      return new FragmentMytooslaOptionsBinding((RelativeLayout) rootView, barrier, dropdownCity,
          imgArrowCity, myCallalorBckLayout, sliderBabySeat, sliderChildSeat, sliderSnowChains,
          streetEntry, textView21, textView27, textView30, textView32, textView33, textView44,
          txtAddressTitle, txtCity, txtFreeOptionsTitle, txtMyCallalorSubscribe, txtNumOfBabySeat,
          txtNumOfChildSeat, txtOptionSubtitle, txtOptionTitle, txtSnowChains, txtTitleFree,
          validate);
    }
    // Resources.getResourceName yields the package-qualified form, such as package:id/txtCity,
    // turning the numeric id into something readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, which keeps every field
    // of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
