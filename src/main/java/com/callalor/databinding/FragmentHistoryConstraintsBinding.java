/*
 * Holds direct references to the views of the fragment_history_constraints layout under a
 * LinearLayout root: a back button, two RecyclerViews with their titles and marker views, a
 * swipe-refresh container and a title. Both inflate methods end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves each view by ID once and either returns a
 * fully populated binding or throws, so a binding never exists with a missing reference.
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

public final class FragmentHistoryConstraintsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which hands back the same view that bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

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
   * Private, so a binding can only be built through bind, after every lookup has returned
   * non-null.
   */
  private FragmentHistoryConstraintsBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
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
  public static FragmentHistoryConstraintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_history_constraints, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes this addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryConstraintsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first absent view is
    // reported; e.g. with back and incomingView present but passedView absent, id is left at
    // R.id.passedView.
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

      // Reached only after all nine lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentHistoryConstraintsBinding((LinearLayout) rootView, back, incomingView,
          passedView, recycler, recyclerPassed, swipeRefreshLay, title, titleIncoming, titlePassed);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
