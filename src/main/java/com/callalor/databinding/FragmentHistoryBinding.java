/*
 * Binds the history layout: a LinearLayout root holding a back button, a swipe-to-refresh
 * container, two RecyclerViews with their title texts, and two views typed only as View. inflate
 * inflates R.layout.fragment_history and hands the root to bind. bind resolves nine required ids
 * in order, throws on the first missing one, and otherwise builds a binding that exposes each view
 * as a final field.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  /**
   * Typed as plain View, as is passedView, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View incomingView;

  @NonNull
  public final View passedView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPassed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleIncoming;

  @NonNull
  public final TextView titlePassed;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull View incomingView, @NonNull View passedView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerPassed, @NonNull SwipeRefreshLayout swipeRefreshLay,
      @NonNull TextView title, @NonNull TextView titleIncoming, @NonNull TextView titlePassed) {
    this.rootView = rootView;
    this.back = back;
    this.incomingView = incomingView;
    this.passedView = passedView;
    this.recycler = recycler;
    this.recyclerPassed = recyclerPassed;
    this.swipeRefreshLay = swipeRefreshLay;
    this.title = title;
    this.titleIncoming = titleIncoming;
    this.titlePassed = titlePassed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the root itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from back to titlePassed, and a break leaves id at the first missing
    // one.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.incomingView;
      View incomingView = ViewBindings.findChildViewById(rootView, id);
      if (incomingView == null) {
        break missingId;
      }

      id = R.id.passedView;
      View passedView = ViewBindings.findChildViewById(rootView, id);
      if (passedView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id fails here with ClassCastException rather than returning null.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerPassed;
      RecyclerView recyclerPassed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPassed == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLay;
      SwipeRefreshLayout swipeRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIncoming;
      TextView titleIncoming = ViewBindings.findChildViewById(rootView, id);
      if (titleIncoming == null) {
        break missingId;
      }

      id = R.id.titlePassed;
      TextView titlePassed = ViewBindings.findChildViewById(rootView, id);
      if (titlePassed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for the rootView field; any other root type throws
      // ClassCastException only after all nine lookups pass.
      return new FragmentHistoryBinding((LinearLayout) rootView, back, incomingView, passedView,
          recycler, recyclerPassed, swipeRefreshLay, title, titleIncoming, titlePassed);
    }
    // Reached only through a break. For example, with only titlePassed missing, the eight earlier
    // lookups succeed and id is R.id.titlePassed when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
