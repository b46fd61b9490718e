/*
 * Binds the login layout, whose root is a ConstraintLayout, to typed references for nine required
 * children. inflate creates the tree and forwards its root to bind; bind resolves each child in
 * declaration order, stops at the first absent one with an exception that names it, and otherwise
 * builds the object through the private constructor. Each reference is final and set once.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

@SuppressWarnings("all")
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings here, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCallalorLogo;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final AppCompatButton loginFacebook;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final Button register;

  /**
   * Called only from bind once all nine lookups succeed, so no field here is ever null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailEdt,
      @NonNull TextView errorText, @NonNull TextView forgottenPassword,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCallalorLogo,
      @NonNull AppCompatButton login, @NonNull AppCompatButton loginFacebook,
      @NonNull EditText passwordEdt, @NonNull Button register) {
    this.rootView = rootView;
    this.emailEdt = emailEdt;
    this.errorText = errorText;
    this.forgottenPassword = forgottenPassword;
    this.imgBackground = imgBackground;
    this.imgCallalorLogo = imgCallalorLogo;
    this.login = login;
    this.loginFacebook = loginFacebook;
    this.passwordEdt = passwordEdt;
    this.register = register;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout parameters come from parent while the
    // attach is left to addView, which runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup so that after a break it holds the absent view's ID;
    // since every view is required, the lookup order only changes which one gets reported.
    missingId: {
      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.forgottenPassword;
      TextView forgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPassword == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgCallalorLogo;
      ImageView imgCallalorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallalorLogo == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginFacebook;
      AppCompatButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      EditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // after all children were found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, emailEdt, errorText,
          forgottenPassword, imgBackground, imgCallalorLogo, login, loginFacebook, passwordEdt,
          register);
    }
    // For example, a tree without loginFacebook breaks out at that lookup, and its
    // package:type/entry resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
