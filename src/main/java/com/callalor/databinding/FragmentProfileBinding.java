/*
 * Gives typed access to the views of the fragment_profile layout, so callers read fields instead
 * of looking views up by ID. Both inflate methods build the tree from R.layout.fragment_profile
 * and hand its root to bind. bind finds every required child in a fixed order and only then calls
 * the private constructor. A missing child stops the lookup and throws, so a returned instance
 * always has all thirty-one child references set. Every reference is final, so an instance stays
 * tied to the one tree it was bound to.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree; bind casts it to LinearLayout before storing it, and getRoot
   * returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditCards;

  @NonNull
  public final ImageView creditCardsWarning;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout identity;

  @NonNull
  public final ImageView identityWarning;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSubscribed;

  @NonNull
  public final ImageView imgSubscriptionWarning;

  @NonNull
  public final LinearLayout invoices;

  @NonNull
  public final ImageView invoicesWarning;

  @NonNull
  public final LinearLayout logOut;

  /**
   * Filled from R.id.mobility_divider, whose resource name differs from this field's spelling, so
   * search for that ID when editing the layout.
   */
  @NonNull
  public final View mobilityDivider;

  @NonNull
  public final LinearLayout mobilityPackage;

  @NonNull
  public final ImageView mobilityPackageWarning;

  @NonNull
  public final LinearLayout myCallalor;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout preferences;

  @NonNull
  public final ImageView preferencesWarning;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final ImageView profileWarning;

  /**
   * SwipeRefreshLayout from androidx, so refresh callbacks and the spinner state are set on this
   * reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  /**
   * Typed as the app's own BackButton class, so the view with ID top must be that class or a
   * subclass.
   */
  @NonNull
  public final BackButton top;

  @NonNull
  public final TextView txtSubscribed;

  @NonNull
  public final TextView txtCallalorMember;

  @NonNull
  public final TextView validation;

  /**
   * view1 through view6 are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Stores the references as given with no checks of its own; non-null values depend on bind
   * having checked each lookup first.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout creditCards,
      @NonNull ImageView creditCardsWarning, @NonNull TextView email,
      @NonNull LinearLayout identity, @NonNull ImageView identityWarning,
      @NonNull ImageView imgProfile, @NonNull ImageView imgSubscribed,
      @NonNull ImageView imgSubscriptionWarning, @NonNull LinearLayout invoices,
      @NonNull ImageView invoicesWarning, @NonNull LinearLayout logOut,
      @NonNull View mobilityDivider, @NonNull LinearLayout mobilityPackage,
      @NonNull ImageView mobilityPackageWarning, @NonNull LinearLayout myCallalor,
      @NonNull TextView name, @NonNull LinearLayout preferences,
      @NonNull ImageView preferencesWarning, @NonNull LinearLayout profile,
      @NonNull ImageView profileWarning, @NonNull SwipeRefreshLayout swipeRefreshLay,
      @NonNull BackButton top, @NonNull TextView txtSubscribed, @NonNull TextView txtCallalorMember,
      @NonNull TextView validation, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.creditCards = creditCards;
    this.creditCardsWarning = creditCardsWarning;
    this.email = email;
    this.identity = identity;
    this.identityWarning = identityWarning;
    this.imgProfile = imgProfile;
    this.imgSubscribed = imgSubscribed;
    this.imgSubscriptionWarning = imgSubscriptionWarning;
    this.invoices = invoices;
    this.invoicesWarning = invoicesWarning;
    this.logOut = logOut;
    this.mobilityDivider = mobilityDivider;
    this.mobilityPackage = mobilityPackage;
    this.mobilityPackageWarning = mobilityPackageWarning;
    this.myCallalor = myCallalor;
    this.name = name;
    this.preferences = preferences;
    this.preferencesWarning = preferencesWarning;
    this.profile = profile;
    this.profileWarning = profileWarning;
    this.swipeRefreshLay = swipeRefreshLay;
    this.top = top;
    this.txtSubscribed = txtSubscribed;
    this.txtCallalorMember = txtCallalorMember;
    this.validation = validation;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent rather
    // than the layout's root, and bind needs the root. Passing parent still lets layout parameters
    // be built for it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing every ID below, with each view of the
   * field's type; otherwise bind throws.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any break skips construction and falls through to the exception below.
    missingId: {
      id = R.id.creditCards;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no match exists.
      LinearLayout creditCards = ViewBindings.findChildViewById(rootView, id);
      if (creditCards == null) {
        break missingId;
      }

      id = R.id.creditCardsWarning;
      ImageView creditCardsWarning = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsWarning == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.identity;
      LinearLayout identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.identityWarning;
      ImageView identityWarning = ViewBindings.findChildViewById(rootView, id);
      if (identityWarning == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSubscribed;
      ImageView imgSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribed == null) {
        break missingId;
      }

      id = R.id.imgSubscriptionWarning;
      ImageView imgSubscriptionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionWarning == null) {
        break missingId;
      }

      id = R.id.invoices;
      LinearLayout invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.invoicesWarning;
      ImageView invoicesWarning = ViewBindings.findChildViewById(rootView, id);
      if (invoicesWarning == null) {
        break missingId;
      }

      id = R.id.logOut;
      LinearLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.mobility_divider;
      View mobilityDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobilityDivider == null) {
        break missingId;
      }

      id = R.id.mobilityPackage;
      LinearLayout mobilityPackage = ViewBindings.findChildViewById(rootView, id);
      if (mobilityPackage == null) {
        break missingId;
      }

      id = R.id.mobilityPackageWarning;
      ImageView mobilityPackageWarning = ViewBindings.findChildViewById(rootView, id);
      if (mobilityPackageWarning == null) {
        break missingId;
      }

      id = R.id.myCallalor;
      LinearLayout myCallalor = ViewBindings.findChildViewById(rootView, id);
      if (myCallalor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preferences;
      LinearLayout preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.preferencesWarning;
      ImageView preferencesWarning = ViewBindings.findChildViewById(rootView, id);
      if (preferencesWarning == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileWarning;
      ImageView profileWarning = ViewBindings.findChildViewById(rootView, id);
      if (profileWarning == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLay;
      SwipeRefreshLayout swipeRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      id = R.id.top;
      // The generic result is cast to the declared type on assignment, so a view with this ID of
      // another class throws ClassCastException instead of breaking.
      BackButton top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtSubscribed;
      TextView txtSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribed == null) {
        break missingId;
      }

      id = R.id.txtCallalorMember;
      TextView txtCallalorMember = ViewBindings.findChildViewById(rootView, id);
      if (txtCallalorMember == null) {
        break missingId;
      }

      id = R.id.validation;
      TextView validation = ViewBindings.findChildViewById(rootView, id);
      if (validation == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, creditCards, creditCardsWarning,
          email, identity, identityWarning, imgProfile, imgSubscribed, imgSubscriptionWarning,
          invoices, invoicesWarning, logOut, mobilityDivider, mobilityPackage,
          mobilityPackageWarning, myCallalor, name, preferences, preferencesWarning, profile,
          profileWarning, swipeRefreshLay, top, txtSubscribed, txtCallalorMember, validation, view1,
          view2, view3, view4, view5, view6);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, if email is
    // absent, the message ends in ":id/email".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only the earliest missing ID in the order above is
    // reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
