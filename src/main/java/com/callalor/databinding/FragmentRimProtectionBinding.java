/*
 * Binds the fragment_rim_protection layout to typed references: a RelativeLayout root holding a
 * rim image, a subscribe button, a guideline, a price block, a background layout and several text
 * views. inflate creates the view tree from the resource and passes its root to bind. bind
 * resolves all eleven children by ID, throwing on the first one absent, then casts the root and
 * calls the private constructor. Every field is final and set once, so the binding always refers
 * to the tree it was bound from.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * View binding for the fragment_rim_protection layout.
 */
public final class FragmentRimProtectionBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view bind received, after the cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull public final Button btnSubscribe;
    /**
     * Guideline is a ConstraintLayout helper view that draws nothing, yet it has an ID, so
     * requireChild finds it like any other child.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final ImageView imgRim;
    @NonNull public final LinearLayout layoutPrice;
    @NonNull public final ConstraintLayout myCallalorBckLayout;
    @NonNull public final TextView txtContinue;
    @NonNull public final TextView txtRimPrice;
    @NonNull public final TextView txtRimPriceDay;
    @NonNull public final TextView txtRimPriceTitle;
    @NonNull public final TextView txtRimSubtitle;
    @NonNull public final TextView txtRimText;

    /**
     * Private, so instances come only from bind, after every child has been found; the constructor
     * only stores the references.
     */
    private FragmentRimProtectionBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull Button btnSubscribe,
            @NonNull Guideline guideline,
            @NonNull ImageView imgRim,
            @NonNull LinearLayout layoutPrice,
            @NonNull ConstraintLayout myCallalorBckLayout,
            @NonNull TextView txtContinue,
            @NonNull TextView txtRimPrice,
            @NonNull TextView txtRimPriceDay,
            @NonNull TextView txtRimPriceTitle,
            @NonNull TextView txtRimSubtitle,
            @NonNull TextView txtRimText
    ) {
        this.rootLayout = rootLayout;
        this.btnSubscribe = btnSubscribe;
        this.guideline = guideline;
        this.imgRim = imgRim;
        this.layoutPrice = layoutPrice;
        this.myCallalorBckLayout = myCallalorBckLayout;
        this.txtContinue = txtContinue;
        this.txtRimPrice = txtRimPrice;
        this.txtRimPriceDay = txtRimPriceDay;
        this.txtRimPriceTitle = txtRimPriceTitle;
        this.txtRimSubtitle = txtRimSubtitle;
        this.txtRimText = txtRimText;
    }

    @NonNull
    public static FragmentRimProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root has no container layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRimProtectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; attaching it here would make the inflater return
        // the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.fragment_rim_protection, parent, false);
        // A null parent with attachToParent true fails at addView, so callers that ask for
        // attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRimProtectionBinding bind(@NonNull View rootView) {
        // The lookups run in this order and stop at the first absent ID; a view of the wrong class
        // fails with ClassCastException at its assignment, because the generic helper's result is
        // cast to the variable's type.
        @NonNull Button btnSubscribe = requireChild(rootView, R.id.btnSubscribe);
        @NonNull Guideline guideline = requireChild(rootView, R.id.guideline);
        @NonNull ImageView imgRim = requireChild(rootView, R.id.imgRim);
        @NonNull LinearLayout layoutPrice = requireChild(rootView, R.id.layoutPrice);
        @NonNull ConstraintLayout myCallalorBckLayout = requireChild(rootView, R.id.myCallalorBckLayout);
        @NonNull TextView txtContinue = requireChild(rootView, R.id.txtContinue);
        @NonNull TextView txtRimPrice = requireChild(rootView, R.id.txtRimPrice);
        @NonNull TextView txtRimPriceDay = requireChild(rootView, R.id.txtRimPriceDay);
        @NonNull TextView txtRimPriceTitle = requireChild(rootView, R.id.txtRimPriceTitle);
        @NonNull TextView txtRimSubtitle = requireChild(rootView, R.id.txtRimSubtitle);
        @NonNull TextView txtRimText = requireChild(rootView, R.id.txtRimText);

        // The root is cast only after all eleven lookups succeed, so a root that is not a
        // RelativeLayout fails here with ClassCastException.
        return new FragmentRimProtectionBinding(
                (RelativeLayout) rootView,
                btnSubscribe,
                guideline,
                imgRim,
                layoutPrice,
                myCallalorBckLayout,
                txtContinue,
                txtRimPrice,
                txtRimPriceDay,
                txtRimPriceTitle,
                txtRimSubtitle,
                txtRimText
        );
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    private static <T extends View> T requireChild(@NonNull View parent, int id) {
        // findChildViewById searches the descendants of parent and returns null when no view has
        // the ID.
        T v = ViewBindings.findChildViewById(parent, id);
        if (v == null) {
            // The ID is turned into its package:type/entry resource name only on failure, so the
            // message names the missing view; an ID the resources do not know makes this call
            // throw instead.
            String name = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return v;
    }
}
