/*
 * Binds the fragment_mytoosla layout to typed references for twenty required children under a
 * LinearLayout root, including a MaterialButtonToggleGroup, two MaterialButton views, an
 * ElevationImageView and eleven text views. inflate builds the tree and hands its root to bind;
 * bind resolves the children one by one and passes all of them to the private constructor only
 * when every lookup succeeds. A missing child ends creation with a NullPointerException naming its
 * resource, so a constructed object never carries a null reference. The object keeps no state
 * beyond these final references, so binding a new tree means calling bind or inflate again.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.callalor.R;
import com.callalor.utils.views.BackButton;
import com.callalor.utils.views.ElevationImageView;

@SuppressWarnings("all")
public final class FragmentMytooslaBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; the public fields below are all found under it by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button buttonSubscribe;

  /**
   * devider1 and devider2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ElevationImageView imgQuestion;

  @NonNull
  public final TextView myCallalorPrice;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  /**
   * The two toggle buttons and the toggle group are bound as separate fields; this class adds no
   * listeners or checked state to any of them.
   */
  @NonNull
  public final MaterialButton toggleButton1Horizontal;

  @NonNull
  public final MaterialButton toggleButton2Horizontal;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupHorizontal;

  @NonNull
  public final TextView txtDescInfo;

  @NonNull
  public final TextView txtGeneralConditions;

  @NonNull
  public final TextView txtMyCallalorDisplay;

  @NonNull
  public final TextView txtReduceSubtitle;

  @NonNull
  public final TextView txtReduceTitle;

  @NonNull
  public final TextView txtWithdrawal;

  /**
   * Takes the root and twenty children in field order, and bind passes them in that order; since
   * many share the TextView type, a swapped argument would still compile but bind the wrong view.
   */
  private FragmentMytooslaBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull Button buttonSubscribe, @NonNull View devider1, @NonNull View devider2,
      @NonNull ImageView imageView2, @NonNull ElevationImageView imgQuestion,
      @NonNull TextView myCallalorPrice, @NonNull TextView textView10, @NonNull TextView textView18,
      @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull MaterialButton toggleButton1Horizontal,
      @NonNull MaterialButton toggleButton2Horizontal,
      @NonNull MaterialButtonToggleGroup toggleGroupHorizontal, @NonNull TextView txtDescInfo,
      @NonNull TextView txtGeneralConditions, @NonNull TextView txtMyCallalorDisplay,
      @NonNull TextView txtReduceSubtitle, @NonNull TextView txtReduceTitle,
      @NonNull TextView txtWithdrawal) {
    this.rootView = rootView;
    this.back = back;
    this.buttonSubscribe = buttonSubscribe;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.imageView2 = imageView2;
    this.imgQuestion = imgQuestion;
    this.myCallalorPrice = myCallalorPrice;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.toggleButton1Horizontal = toggleButton1Horizontal;
    this.toggleButton2Horizontal = toggleButton2Horizontal;
    this.toggleGroupHorizontal = toggleGroupHorizontal;
    this.txtDescInfo = txtDescInfo;
    this.txtGeneralConditions = txtGeneralConditions;
    this.txtMyCallalorDisplay = txtMyCallalorDisplay;
    this.txtReduceSubtitle = txtReduceSubtitle;
    this.txtReduceTitle = txtReduceTitle;
    this.txtWithdrawal = txtWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMytooslaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built from any container and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMytooslaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent; the
    // addView call below attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mytoosla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it can bind any view whose tree was built from this layout elsewhere.
   */
  @NonNull
  public static FragmentMytooslaBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With twenty sequential lookups, if both imgQuestion and txtWithdrawal are absent, only
    // imgQuestion is named, because the block exits at its lookup.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.devider1;
      View devider1 = ViewBindings.findChildViewById(rootView, id);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.devider2;
      View devider2 = ViewBindings.findChildViewById(rootView, id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      // The variable's declared type sets the cast, so a view with this ID that is not an
      // ElevationImageView fails with ClassCastException rather than a missing-view error.
      ElevationImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.myCallalorPrice;
      TextView myCallalorPrice = ViewBindings.findChildViewById(rootView, id);
      if (myCallalorPrice == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.toggleButton1Horizontal;
      MaterialButton toggleButton1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1Horizontal == null) {
        break missingId;
      }

      id = R.id.toggleButton2Horizontal;
      MaterialButton toggleButton2Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2Horizontal == null) {
        break missingId;
      }

      id = R.id.toggleGroupHorizontal;
      MaterialButtonToggleGroup toggleGroupHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupHorizontal == null) {
        break missingId;
      }

      id = R.id.txtDescInfo;
      TextView txtDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescInfo == null) {
        break missingId;
      }

      id = R.id.txtGeneralConditions;
      TextView txtGeneralConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneralConditions == null) {
        break missingId;
      }

      id = R.id.txtMyCallalorDisplay;
      TextView txtMyCallalorDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCallalorDisplay == null) {
        break missingId;
      }

      id = R.id.txtReduceSubtitle;
      TextView txtReduceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReduceSubtitle == null) {
        break missingId;
      }

      id = R.id.txtReduceTitle;
      TextView txtReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReduceTitle == null) {
        break missingId;
      }

      id = R.id.txtWithdrawal;
      TextView txtWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawal == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check and happens only after all twenty children
      // were found.
      return new FragmentMytooslaBinding((LinearLayout) rootView, back, buttonSubscribe, devider1,
          devider2, imageView2, imgQuestion, myCallalorPrice, textView10, textView18, textView25,
          textView26, toggleButton1Horizontal, toggleButton2Horizontal, toggleGroupHorizontal,
          txtDescInfo, txtGeneralConditions, txtMyCallalorDisplay, txtReduceSubtitle, txtReduceTitle,
          txtWithdrawal);
    }
    // getResourceName returns the package:type/entry name, so the message shows the missing view's
    // full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
