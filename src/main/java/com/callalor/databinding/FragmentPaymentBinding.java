/*
 * Binds the fragment_payment layout's views to typed fields, one of which is a nested
 * ContentBottomPaymentBinding for an included section. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves thirteen required IDs in a fixed order and binds the included
 * section through ContentBottomPaymentBinding.bind. It constructs the object only when every
 * lookup succeeds and otherwise throws with the resource name of the first ID it could not find.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;
import com.callalor.utils.views.CreditCardView;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor and is non-null once bind has returned.
   */
  @NonNull
  public final BackButton back;

  @NonNull
  public final Button changeCard;

  @NonNull
  public final SwitchCompat checkTermsAndConditions;

  /**
   * Holds a binding object rather than a view: bind finds the included layout's root under
   * content_bottom_payment and delegates its inner views to ContentBottomPaymentBinding.bind.
   */
  @NonNull
  public final ContentBottomPaymentBinding contentBottomPayment;

  @NonNull
  public final Button couponAdd;

  @NonNull
  public final EditText couponEdt;

  @NonNull
  public final CreditCardView creditCard;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutCreditCardEdit;

  @NonNull
  public final TextView paymentNumber;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtTaC;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind with views that are already resolved.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull Button changeCard, @NonNull SwitchCompat checkTermsAndConditions,
      @NonNull ContentBottomPaymentBinding contentBottomPayment, @NonNull Button couponAdd,
      @NonNull EditText couponEdt, @NonNull CreditCardView creditCard,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutCreditCardEdit,
      @NonNull TextView paymentNumber, @NonNull TextView txtCoupon, @NonNull TextView txtTaC,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.back = back;
    this.changeCard = changeCard;
    this.checkTermsAndConditions = checkTermsAndConditions;
    this.contentBottomPayment = contentBottomPayment;
    this.couponAdd = couponAdd;
    this.couponEdt = couponEdt;
    this.creditCard = creditCard;
    this.layoutCoupon = layoutCoupon;
    this.layoutCreditCardEdit = layoutCreditCardEdit;
    this.paymentNumber = paymentNumber;
    this.txtCoupon = txtCoupon;
    this.txtTaC = txtTaC;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container to derive the root's layout parameters from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here; when attachToParent is true it must be
    // non-null because addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so when the labeled block is left by break this names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeCard;
      Button changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      id = R.id.checkTermsAndConditions;
      SwitchCompat checkTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.content_bottom_payment;
      // Looked up as a plain View because only the included root is needed at this point; its
      // typed children come from the nested bind below.
      View contentBottomPayment = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomPayment == null) {
        break missingId;
      }
      // This runs before couponAdd and the later IDs are checked, so any failure inside
      // ContentBottomPaymentBinding.bind surfaces before those outer lookups.
      ContentBottomPaymentBinding binding_contentBottomPayment = ContentBottomPaymentBinding.bind(contentBottomPayment);

      id = R.id.couponAdd;
      Button couponAdd = ViewBindings.findChildViewById(rootView, id);
      if (couponAdd == null) {
        break missingId;
      }

      id = R.id.couponEdt;
      // A typed local such as EditText fails with ClassCastException if the view with this ID is
      // of another type, whereas a View local accepts any match.
      EditText couponEdt = ViewBindings.findChildViewById(rootView, id);
      if (couponEdt == null) {
        break missingId;
      }

      id = R.id.creditCard;
      CreditCardView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutCreditCardEdit;
      LinearLayout layoutCreditCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardEdit == null) {
        break missingId;
      }

      id = R.id.paymentNumber;
      TextView paymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      id = R.id.txtTaC;
      TextView txtTaC = ViewBindings.findChildViewById(rootView, id);
      if (txtTaC == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups and the nested bind have succeeded.
      return new FragmentPaymentBinding((LinearLayout) rootView, back, changeCard,
          checkTermsAndConditions, binding_contentBottomPayment, couponAdd, couponEdt, creditCard,
          layoutCoupon, layoutCreditCardEdit, paymentNumber, txtCoupon, txtTaC, viewDivider);
    }
    // Example: if couponEdt were absent, back through couponAdd resolve, id is R.id.couponEdt, and
    // the message ends with a name of the form package:id/couponEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
