/*
 * Binds the password change layout, which has no nested panels: the inflate overloads build the
 * tree from R.layout.fragment_change_pass and pass its LinearLayout root to bind. bind looks up
 * close, confirmPasswordEdt, passwordEdt and register in that order and then builds the instance,
 * or throws a NullPointerException naming the first absent id.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * Holds references only; reading or validating the two password fields is up to the caller.
 */
public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText confirmPasswordEdt;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final Button register;

  private FragmentChangePassBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText confirmPasswordEdt, @NonNull EditText passwordEdt,
      @NonNull Button register) {
    this.rootView = rootView;
    this.close = close;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.passwordEdt = passwordEdt;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Looked up before passwordEdt, so if both are absent the error names confirmPasswordEdt.
      id = R.id.confirmPasswordEdt;
      EditText confirmPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdt == null) {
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

      // The root cast to LinearLayout happens only here, after all four lookups succeed.
      return new FragmentChangePassBinding((LinearLayout) rootView, close, confirmPasswordEdt,
          passwordEdt, register);
    }
    // getResourceName turns the integer id into its full resource name, so an absent register view
    // gives a message ending in id/register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
