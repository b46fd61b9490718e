/*
 * Binds the fragment_mobility_package layout to typed references: a LinearLayout root plus seven
 * required children, among them an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout
 * and a RecyclerView. inflate produces the tree and passes its root to bind, which finds each
 * child by ID and constructs the object only if none is missing. Every reference is final, so the
 * object mirrors one tree for its lifetime.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.callalor.R;
import com.callalor.utils.views.BackButton;

@SuppressWarnings("all")
public final class FragmentMobilityPackageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BackButton back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private so that bind is the only way to build an instance, which guarantees all seven children
   * exist.
   */
  private FragmentMobilityPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BackButton back,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvTransactions, @NonNull TextView txtActivity,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.rvTransactions = rvTransactions;
    this.txtActivity = txtActivity;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and the
    // tree starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the explicit addView below, not the inflater; requesting it with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobility_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilityPackageBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and the first null exits the block with id set;
    // collapsing_toolbar and main_content are resource IDs spelled differently from their field
    // names.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast then requires the root to be
      // a LinearLayout.
      return new FragmentMobilityPackageBinding((LinearLayout) rootView, appbar, back,
          collapsingToolbar, mainContent, rvTransactions, txtActivity, txtPrice);
    }
    // If rvTransactions were missing, for example, appbar, back, collapsing_toolbar and
    // main_content would already have been found, and the message would end with rvTransactions'
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
