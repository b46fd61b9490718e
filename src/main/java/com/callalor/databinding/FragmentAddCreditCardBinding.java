/*
 * Binds fragment_add_credit_card, a LinearLayout root containing four TextViews, three EditTexts,
 * a BackButton, a CreditCardView and a Button, and exposes each as a non-null final field. The
 * inflate overloads create the view tree and pass it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. Either way, bind looks up all ten children once, in declaration
 * order, and stops at the first absent one with a NullPointerException naming its resource. No
 * field is reassigned after construction, so the binding stays tied to the tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;
import com.callalor.utils.views.CreditCardView;

public final class FragmentAddCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreditCardsCvvTextView;

  @NonNull
  public final TextView accountCreditCardsExpTextView;

  @NonNull
  public final TextView accountCreditCardsNbTextView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final EditText cardCvvEdt;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final EditText cardExpEdt;

  @NonNull
  public final EditText cardNumberEdt;

  /**
   * The lookup result is cast to the declared variable type at assignment, so the view under this
   * ID must be a CreditCardView or a subclass, or a ClassCastException follows; the same holds for
   * back.
   */
  @NonNull
  public final CreditCardView cardView;

  @NonNull
  public final Button enter;

  /**
   * Parameter order must match the argument order in bind: several parameters share a type, so a
   * swap would still compile but bind views to the wrong fields.
   */
  private FragmentAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCreditCardsCvvTextView,
      @NonNull TextView accountCreditCardsExpTextView,
      @NonNull TextView accountCreditCardsNbTextView, @NonNull BackButton back,
      @NonNull EditText cardCvvEdt, @NonNull TextView cardError, @NonNull EditText cardExpEdt,
      @NonNull EditText cardNumberEdt, @NonNull CreditCardView cardView, @NonNull Button enter) {
    this.rootView = rootView;
    this.accountCreditCardsCvvTextView = accountCreditCardsCvvTextView;
    this.accountCreditCardsExpTextView = accountCreditCardsExpTextView;
    this.accountCreditCardsNbTextView = accountCreditCardsNbTextView;
    this.back = back;
    this.cardCvvEdt = cardCvvEdt;
    this.cardError = cardError;
    this.cardExpEdt = cardExpEdt;
    this.cardNumberEdt = cardNumberEdt;
    this.cardView = cardView;
    this.enter = enter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own root even when a parent is given;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup so that after a break it names the view that failed. For
    // example, if cardExpEdt is absent, the first six lookups succeed, the break happens with id
    // equal to R.id.cardExpEdt, and the remaining three views are never searched.
    missingId: {
      id = R.id.account_credit_cards_cvv_TextView;
      TextView accountCreditCardsCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditCardsCvvTextView == null) {
        break missingId;
      }

      id = R.id.account_credit_cards_exp_TextView;
      TextView accountCreditCardsExpTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditCardsExpTextView == null) {
        break missingId;
      }

      id = R.id.account_credit_cards_nb_TextView;
      TextView accountCreditCardsNbTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditCardsNbTextView == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardCvvEdt;
      EditText cardCvvEdt = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEdt == null) {
        break missingId;
      }

      id = R.id.cardError;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.cardExpEdt;
      EditText cardExpEdt = ViewBindings.findChildViewById(rootView, id);
      if (cardExpEdt == null) {
        break missingId;
      }

      id = R.id.cardNumberEdt;
      EditText cardNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdt == null) {
        break missingId;
      }

      id = R.id.cardView;
      CreditCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAddCreditCardBinding((LinearLayout) rootView, accountCreditCardsCvvTextView,
          accountCreditCardsExpTextView, accountCreditCardsNbTextView, back, cardCvvEdt, cardError,
          cardExpEdt, cardNumberEdt, cardView, enter);
    }
    // For the case above, the resource name ends in id/cardExpEdt and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
