/*
 * Binds the fragment_invoice_pdf layout: a LinearLayout root with a PDFView from the barteksc
 * pdfviewer library, a ProgressBar, a BackButton stored as top, a pay button, and an amount text
 * plus the amount_container view. Both inflate methods lead to bind, which requires all six IDs
 * and throws NullPointerException naming the first missing one.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentInvoicePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View amountContainer;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BackButton top;

  @NonNull
  public final TextView txtAmount;

  private FragmentInvoicePdfBinding(@NonNull LinearLayout rootView,
      @NonNull View amountContainer, @NonNull Button btnPay, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull BackButton top, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.btnPay = btnPay;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.top = top;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not parent, is returned and bound; parent
    // only matters for the addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_pdf, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicePdfBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; with amount_container and btnPay present but pdfView
    // absent, the break leaves id at R.id.pdfView.
    missingId: {
      // Resource IDs here use underscores while the fields are camel case: amount_container is
      // stored in amountContainer and txt_amount in txtAmount.
      id = R.id.amount_container;
      View amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top;
      BackButton top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentInvoicePdfBinding((LinearLayout) rootView, amountContainer, btnPay, pdfView,
          progressBar, top, txtAmount);
    }
    // getResourceName can itself throw Resources.NotFoundException if the failed ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
