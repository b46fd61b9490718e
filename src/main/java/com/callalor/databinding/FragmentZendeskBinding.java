/*
 * Holds typed references to the views of the fragment_zendesk layout, whose root is a
 * LinearLayout, so callers reach each view without their own id lookups. A caller either calls
 * inflate, which builds the layout and then runs bind, or passes an already inflated root straight
 * to bind. bind resolves all seventeen child views by id in a fixed order and only then calls the
 * private constructor, so every public field of a returned instance is non-null. Instances hold no
 * other state, and nothing changes after construction.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentZendeskBinding implements ViewBinding {
  /**
   * The LinearLayout that bind was given; it is exposed only through getRoot, and every public
   * field below is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final ConstraintLayout btnFaq1;

  @NonNull
  public final ConstraintLayout btnFaq2;

  @NonNull
  public final ConstraintLayout btnFaq3;

  @NonNull
  public final ConstraintLayout btnSupport;

  @NonNull
  public final ConstraintLayout btnTalk;

  @NonNull
  public final ConstraintLayout btnTicketList;

  @NonNull
  public final View centerView1;

  @NonNull
  public final View centerView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final TextView txtFaq1;

  @NonNull
  public final TextView txtFaq2;

  @NonNull
  public final TextView txtFaq3;

  @NonNull
  public final TextView txtsss;

  @NonNull
  public final ScrollView zendeskLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null annotations on the
   * parameters hold for each argument.
   */
  private FragmentZendeskBinding(@NonNull LinearLayout rootView, @NonNull BackButton back,
      @NonNull ConstraintLayout btnFaq1, @NonNull ConstraintLayout btnFaq2,
      @NonNull ConstraintLayout btnFaq3, @NonNull ConstraintLayout btnSupport,
      @NonNull ConstraintLayout btnTalk, @NonNull ConstraintLayout btnTicketList,
      @NonNull View centerView1, @NonNull View centerView2, @NonNull ImageView imageView5,
      @NonNull ImageView imgNoInternet, @NonNull ConstraintLayout noInternetLayout,
      @NonNull TextView txtFaq1, @NonNull TextView txtFaq2, @NonNull TextView txtFaq3,
      @NonNull TextView txtsss, @NonNull ScrollView zendeskLayout) {
    this.rootView = rootView;
    this.back = back;
    this.btnFaq1 = btnFaq1;
    this.btnFaq2 = btnFaq2;
    this.btnFaq3 = btnFaq3;
    this.btnSupport = btnSupport;
    this.btnTalk = btnTalk;
    this.btnTicketList = btnTicketList;
    this.centerView1 = centerView1;
    this.centerView2 = centerView2;
    this.imageView5 = imageView5;
    this.imgNoInternet = imgNoInternet;
    this.noInternetLayout = noInternetLayout;
    this.txtFaq1 = txtFaq1;
    this.txtFaq2 = txtFaq2;
    this.txtFaq3 = txtFaq3;
    this.txtsss = txtsss;
    this.zendeskLayout = zendeskLayout;
  }

  /**
   * Returns the same LinearLayout on every call; the narrowed return type lets callers use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentZendeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false, so parent only supplies layout params; the
   * root is added with addView afterwards when asked, and bind runs on it in both cases. parent
   * must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentZendeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zendesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id and fails on the first one missing, throwing
   * NullPointerException that names it. A layout lacking both btnFaq2 and txtsss is reported as
   * missing btnFaq2, because btnFaq2 is checked first.
   */
  @NonNull
  public static FragmentZendeskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFaq1;
      ConstraintLayout btnFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq1 == null) {
        break missingId;
      }

      id = R.id.btnFaq2;
      ConstraintLayout btnFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq2 == null) {
        break missingId;
      }

      id = R.id.btnFaq3;
      ConstraintLayout btnFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq3 == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ConstraintLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTalk;
      ConstraintLayout btnTalk = ViewBindings.findChildViewById(rootView, id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.btnTicketList;
      ConstraintLayout btnTicketList = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketList == null) {
        break missingId;
      }

      id = R.id.centerView1;
      View centerView1 = ViewBindings.findChildViewById(rootView, id);
      if (centerView1 == null) {
        break missingId;
      }

      id = R.id.centerView2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgNoInternet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      ConstraintLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.txtFaq1;
      TextView txtFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq1 == null) {
        break missingId;
      }

      id = R.id.txtFaq2;
      TextView txtFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq2 == null) {
        break missingId;
      }

      id = R.id.txtFaq3;
      TextView txtFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq3 == null) {
        break missingId;
      }

      id = R.id.txtsss;
      TextView txtsss = ViewBindings.findChildViewById(rootView, id);
      if (txtsss == null) {
        break missingId;
      }

      id = R.id.zendeskLayout;
      ScrollView zendeskLayout = ViewBindings.findChildViewById(rootView, id);
      if (zendeskLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is cast here, so a root
      // of another type fails with ClassCastException only after every lookup has passed.
      return new FragmentZendeskBinding((LinearLayout) rootView, back, btnFaq1, btnFaq2, btnFaq3,
          btnSupport, btnTalk, btnTicketList, centerView1, centerView2, imageView5, imgNoInternet,
          noInternetLayout, txtFaq1, txtFaq2, txtFaq3, txtsss, zendeskLayout);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/name form so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
