/*
 * Binds the card change layout: the inflate overloads build the tree from
 * R.layout.fragment_change_card and hand its LinearLayout root to bind. bind looks up addCard,
 * back, content_bottom_payment, recycler and title in that order. The payment panel is wrapped by
 * ContentBottomPaymentBinding.bind, and the contentBottomPayment field holds that nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;
import com.callalor.utils.views.BackButton;

public final class FragmentChangeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCard;

  @NonNull
  public final BackButton back;

  /**
   * Named after the id content_bottom_payment in camel case; it holds the nested binding, not the
   * included view.
   */
  @NonNull
  public final ContentBottomPaymentBinding contentBottomPayment;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private FragmentChangeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCard,
      @NonNull BackButton back, @NonNull ContentBottomPaymentBinding contentBottomPayment,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.back = back;
    this.contentBottomPayment = contentBottomPayment;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives;
    // attaching then happens through addView.
    View root = inflater.inflate(R.layout.fragment_change_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.addCard;
      ImageView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.back;
      BackButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Only the panel's own id is checked here; its inner views are the nested bind call's
      // concern.
      id = R.id.content_bottom_payment;
      View contentBottomPayment = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomPayment == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind at once and recycler and title are never
      // looked up.
      ContentBottomPaymentBinding binding_contentBottomPayment = ContentBottomPaymentBinding.bind(contentBottomPayment);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentChangeCardBinding((LinearLayout) rootView, addCard, back,
          binding_contentBottomPayment, recycler, title);
    }
    // Example: when only title is absent, every earlier lookup succeeds, id is R.id.title, and the
    // message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
