/*
 * Binds the fragment_user_identity_type layout to typed fields. inflate builds the view tree from
 * that resource and passes its root to bind, which finds a back button and two LinearLayout
 * children by id. It then wraps them, with the root, in a new instance whose fields never change.
 * If any child is absent, bind throws instead, naming the first id it could not find.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentUserIdentityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final LinearLayout identityCard;

  @NonNull
  public final LinearLayout passport;

  private FragmentUserIdentityTypeBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull LinearLayout identityCard,
      @NonNull LinearLayout passport) {
    this.rootView = rootView;
    this.back = back;
    this.identityCard = identityCard;
    this.passport = passport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdentityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdentityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout's own root and
    // use the parent only for layout params; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_user_identity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdentityTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failed id: if back is found but
    // identityCard is not, the error names identityCard and passport is never searched.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.identityCard;
      LinearLayout identityCard = ViewBindings.findChildViewById(rootView, id);
      if (identityCard == null) {
        break missingId;
      }

      id = R.id.passport;
      LinearLayout passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      return new FragmentUserIdentityTypeBinding((LinearLayout) rootView, back, identityCard,
          passport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
