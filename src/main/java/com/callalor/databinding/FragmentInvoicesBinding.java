/*
 * Binds the invoices screen's view tree to typed references. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up eight required children by ID and
 * passes them with the root to the private constructor. bind can also be called directly on an
 * existing tree from the same layout. Any child bind cannot find stops creation with an exception,
 * so no field is ever left null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

@SuppressWarnings("all")
public final class FragmentInvoicesBinding implements ViewBinding {
  /**
   * Private and typed as the layout's top-level LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final View paidView;

  @NonNull
  public final RecyclerView recyclerPaid;

  @NonNull
  public final RecyclerView recyclerUnpaid;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final TextView titlePaid;

  @NonNull
  public final TextView titleUnpaid;

  @NonNull
  public final View unpaidView;

  /**
   * Reached only from bind after every lookup succeeded, so each public field stays non-null for
   * the object's life.
   */
  private FragmentInvoicesBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull View paidView, @NonNull RecyclerView recyclerPaid,
      @NonNull RecyclerView recyclerUnpaid, @NonNull SwipeRefreshLayout swipeRefreshLay,
      @NonNull TextView titlePaid, @NonNull TextView titleUnpaid, @NonNull View unpaidView) {
    this.rootView = rootView;
    this.back = back;
    this.paidView = paidView;
    this.recyclerPaid = recyclerPaid;
    this.recyclerUnpaid = recyclerUnpaid;
    this.swipeRefreshLay = swipeRefreshLay;
    this.titlePaid = titlePaid;
    this.titleUnpaid = titleUnpaid;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false lets it build layout parameters from
    // parent without attaching; addView then attaches only when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit: a failed lookup breaks out with id still holding the
    // ID just tried, and only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.paidView;
      View paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.recyclerPaid;
      RecyclerView recyclerPaid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaid == null) {
        break missingId;
      }

      id = R.id.recyclerUnpaid;
      RecyclerView recyclerUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUnpaid == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLay;
      SwipeRefreshLayout swipeRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      id = R.id.titlePaid;
      TextView titlePaid = ViewBindings.findChildViewById(rootView, id);
      if (titlePaid == null) {
        break missingId;
      }

      id = R.id.titleUnpaid;
      TextView titleUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (titleUnpaid == null) {
        break missingId;
      }

      id = R.id.unpaidView;
      View unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after every
      // child was found.
      return new FragmentInvoicesBinding((LinearLayout) rootView, back, paidView, recyclerPaid,
          recyclerUnpaid, swipeRefreshLay, titlePaid, titleUnpaid, unpaidView);
    }
    // getResourceName yields the package:type/entry form, so a tree lacking recyclerUnpaid, say,
    // is reported by that name after back, paidView and recyclerPaid were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
