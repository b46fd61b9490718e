/*
 * Wraps the inflated view tree of the dialog_mytoosla_payment_confirm layout and gives typed,
 * non-null references to its seven required children. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every child once and fails fast if any one is absent. The resulting object holds
 * only these references and the root, none of which is reassigned after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class DialogMytooslaPaymentConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower LinearLayout type, which bind
   * guarantees by casting the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button btnMyCallalorPayment;

  @NonNull
  public final SwitchCompat checkTermsAndConditions;

  @NonNull
  public final ConstraintLayout layoutTos;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final TextView txtTaC;

  /**
   * Private so that instances come only from bind, after every child has been found; each argument
   * is stored as given, with no further checks.
   */
  private DialogMytooslaPaymentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton, @NonNull BackButton back, @NonNull Button btnMyCallalorPayment,
      @NonNull SwitchCompat checkTermsAndConditions, @NonNull ConstraintLayout layoutTos,
      @NonNull RecyclerView recyclerCards, @NonNull TextView txtTaC) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.back = back;
    this.btnMyCallalorPayment = btnMyCallalorPayment;
    this.checkTermsAndConditions = checkTermsAndConditions;
    this.layoutTos = layoutTos;
    this.recyclerCards = recyclerCards;
    this.txtTaC = txtTaC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMytooslaPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params generated from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMytooslaPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent. Attaching is done by hand
    // below, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_mytoosla_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMytooslaPaymentConfirmBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves the block with id still holding the ID just looked up, so the code after
    // the block can name it; reaching the return means all seven were found. findChildViewById
    // searches beneath rootView, not rootView itself.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnMyCallalorPayment;
      Button btnMyCallalorPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCallalorPayment == null) {
        break missingId;
      }

      id = R.id.checkTermsAndConditions;
      SwitchCompat checkTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.layoutTos;
      ConstraintLayout layoutTos = ViewBindings.findChildViewById(rootView, id);
      if (layoutTos == null) {
        break missingId;
      }

      id = R.id.recyclerCards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.txtTaC;
      TextView txtTaC = ViewBindings.findChildViewById(rootView, id);
      if (txtTaC == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new DialogMytooslaPaymentConfirmBinding((LinearLayout) rootView, addButton, back,
          btnMyCallalorPayment, checkTermsAndConditions, layoutTos, recyclerCards, txtTaC);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
