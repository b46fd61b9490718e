/*
 * Binds fragment_add_credit_card_info, a LinearLayout root whose ten required children are a
 * BackButton, a Button, three ImageViews and five TextViews. Each child is exposed as a non-null
 * final field named after its layout ID. Both inflate overloads inflate the layout detached and
 * then call bind, which may also be given a tree inflated by other means. bind looks every child
 * up once, in the order the fields are declared, and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID, so no partly filled binding is returned.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentAddCreditCardInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackButton back;

  @NonNull
  public final Button enter;

  @NonNull
  public final ImageView imageView228;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView43;

  /**
   * Arguments are stored as given; five TextView and three ImageView parameters sit side by side,
   * so bind must pass them in exactly this order or views land in the wrong fields without a
   * compile error.
   */
  private FragmentAddCreditCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BackButton back, @NonNull Button enter, @NonNull ImageView imageView228,
      @NonNull ImageView imageView48, @NonNull ImageView imageView8, @NonNull TextView textView17,
      @NonNull TextView textView23, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.back = back;
    this.enter = enter;
    this.imageView228 = imageView228;
    this.imageView48 = imageView48;
    this.imageView8 = imageView8;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, not parent, and parent only
    // supplies layout params. Attaching is done below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_credit_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If textView32 is missing, back through textView23 are found, id equals R.id.textView32 at
    // the break, and textView33 and textView43 are never searched.
    missingId: {
      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.imageView228;
      ImageView imageView228 = ViewBindings.findChildViewById(rootView, id);
      if (imageView228 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // Reached only with all ten children found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAddCreditCardInfoBinding((LinearLayout) rootView, back, enter, imageView228,
          imageView48, imageView8, textView17, textView23, textView32, textView33, textView43);
    }
    // Converts the failing numeric ID into its resource name so the message names the view, for
    // example one ending in id/textView32.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
