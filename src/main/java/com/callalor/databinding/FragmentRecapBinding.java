/*
 * Holds typed references to the views of the recap screen, so callers read fields instead of
 * searching the view tree. inflate builds the tree from the fragment_recap resource and passes its
 * root to bind. bind resolves each child through requireChild, wraps the two included sub-layouts
 * in their own bindings, and hands everything to the private constructor. Every field is final and
 * set once there, so a binding only ever points at the tree it was bound from, and binding a new
 * tree needs a new instance. bind either returns a fully populated binding or throws, so no field
 * is ever null.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * View binding for the fragment_recap layout.
 */
public final class FragmentRecapBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind casts whatever root it receives to
     * RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    // Content includes (booking details/bottom bar)
    @NonNull public final ContentBookingDetailsBinding contentBookingDetails;
    @NonNull public final ContentBottomBookingBinding contentBottomBooking;

    // Basic car/model fields
    @NonNull public final ImageView carImage;
    @NonNull public final TextView carModel;
    @NonNull public final TextView modelDesc;

    // Additional driver
    @NonNull public final TextView driverTitle;
    @NonNull public final ConstraintLayout additionalDriver;
    @NonNull public final TextView homeBookingRecapOptionsAdditionalDriverName;

    // Options: rim / valet / insurance / child seats
    @NonNull public final ConstraintLayout optionsRim;
    @NonNull public final TextView rimTitle;

    @NonNull public final ConstraintLayout optionsValet;
    @NonNull public final TextView valetTitle;
    @NonNull public final TextView homeBookingRecapOptionsValetAddress;

    @NonNull public final ConstraintLayout homeBookingRecapOptionsInsurance;
    @NonNull public final ImageView insuranceImg;
    @NonNull public final TextView insuranceTypeText;
    @NonNull public final TextView insuranceFranchiseText;
    @NonNull public final FrameLayout frameLayout3;

    @NonNull public final TextView txtBabySeat;
    @NonNull public final TextView txtChildSeat;

    // MyCallalor offer
    @NonNull public final ConstraintLayout myCallalorLayout;
    /**
     * Typed as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull public final View myCallalorView;
    @NonNull public final TextView myCallalorTextView1;
    @NonNull public final ImageView imgMyCallalor;
    @NonNull public final TextView txtMyCallalorDiscount;
    @NonNull public final FrameLayout frameLayout4;

    @NonNull public final FrameLayout frameLayout10;
    @NonNull public final FrameLayout frameLayout5;

    /**
     * Private, so instances come only from bind, which has already checked that every argument
     * exists; the constructor itself only stores the references and checks nothing.
     */
    private FragmentRecapBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ContentBookingDetailsBinding contentBookingDetails,
            @NonNull ContentBottomBookingBinding contentBottomBooking,
            @NonNull ImageView carImage,
            @NonNull TextView carModel,
            @NonNull TextView modelDesc,
            @NonNull TextView driverTitle,
            @NonNull ConstraintLayout additionalDriver,
            @NonNull TextView homeBookingRecapOptionsAdditionalDriverName,
            @NonNull ConstraintLayout optionsRim,
            @NonNull TextView rimTitle,
            @NonNull ConstraintLayout optionsValet,
            @NonNull TextView valetTitle,
            @NonNull TextView homeBookingRecapOptionsValetAddress,
            @NonNull ConstraintLayout homeBookingRecapOptionsInsurance,
            @NonNull ImageView insuranceImg,
            @NonNull TextView insuranceTypeText,
            @NonNull TextView insuranceFranchiseText,
            @NonNull FrameLayout frameLayout3,
            @NonNull TextView txtBabySeat,
            @NonNull TextView txtChildSeat,
            @NonNull ConstraintLayout myCallalorLayout,
            @NonNull View myCallalorView,
            @NonNull TextView myCallalorTextView1,
            @NonNull ImageView imgMyCallalor,
            @NonNull TextView txtMyCallalorDiscount,
            @NonNull FrameLayout frameLayout4,
            @NonNull FrameLayout frameLayout10,
            @NonNull FrameLayout frameLayout5
    ) {
        this.rootLayout = rootLayout;
        this.contentBookingDetails = contentBookingDetails;
        this.contentBottomBooking = contentBottomBooking;
        this.carImage = carImage;
        this.carModel = carModel;
        this.modelDesc = modelDesc;

        this.driverTitle = driverTitle;
        this.additionalDriver = additionalDriver;
        this.homeBookingRecapOptionsAdditionalDriverName = homeBookingRecapOptionsAdditionalDriverName;

        this.optionsRim = optionsRim;
        this.rimTitle = rimTitle;

        this.optionsValet = optionsValet;
        this.valetTitle = valetTitle;
        this.homeBookingRecapOptionsValetAddress = homeBookingRecapOptionsValetAddress;

        this.homeBookingRecapOptionsInsurance = homeBookingRecapOptionsInsurance;
        this.insuranceImg = insuranceImg;
        this.insuranceTypeText = insuranceTypeText;
        this.insuranceFranchiseText = insuranceFranchiseText;
        this.frameLayout3 = frameLayout3;

        this.txtBabySeat = txtBabySeat;
        this.txtChildSeat = txtChildSeat;

        this.myCallalorLayout = myCallalorLayout;
        this.myCallalorView = myCallalorView;
        this.myCallalorTextView1 = myCallalorTextView1;
        this.imgMyCallalor = imgMyCallalor;
        this.txtMyCallalorDiscount = txtMyCallalorDiscount;
        this.frameLayout4 = frameLayout4;

        this.frameLayout10 = frameLayout10;
        this.frameLayout5 = frameLayout5;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentRecapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attachToRoot false so that it only supplies layout params for
        // the root; attaching happens separately below, because inflating with attachment would
        // return the parent instead of this layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_recap, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument overload passes a
        // null parent together with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecapBinding bind(@NonNull View rootView) {
        // Children are looked up in a fixed order; the first missing one is reported
        @NonNull ConstraintLayout additionalDriver = requireChild(rootView, R.id.additionalDriver);
        // The generic requireChild takes its type from each target variable, so an ID that belongs
        // to a view of another class fails with ClassCastException at this assignment, not inside
        // requireChild.
        @NonNull ImageView carImage = requireChild(rootView, R.id.carImage);
        @NonNull TextView carModel = requireChild(rootView, R.id.carModel);

        // The include is found by its include ID, and that view is handed to the nested binding's
        // bind, so the nested binding resolves its own children relative to the included root
        // rather than the whole recap tree.
        @NonNull View cbdView = requireChild(rootView, R.id.content_booking_details);
        @NonNull ContentBookingDetailsBinding contentBookingDetails = ContentBookingDetailsBinding.bind(cbdView);

        @NonNull View cbbView = requireChild(rootView, R.id.content_bottom_booking);
        @NonNull ContentBottomBookingBinding contentBottomBooking = ContentBottomBookingBinding.bind(cbbView);

        @NonNull TextView driverTitle = requireChild(rootView, R.id.driverTitle);
        @NonNull FrameLayout frameLayout10 = requireChild(rootView, R.id.frameLayout10);
        @NonNull FrameLayout frameLayout3 = requireChild(rootView, R.id.frameLayout3);
        @NonNull FrameLayout frameLayout4 = requireChild(rootView, R.id.frameLayout4);
        @NonNull FrameLayout frameLayout5 = requireChild(rootView, R.id.frameLayout5);
        @NonNull TextView homeBookingRecapOptionsAdditionalDriverName =
                requireChild(rootView, R.id.home_booking_recap_options_additional_driver_name);
        @NonNull ConstraintLayout homeBookingRecapOptionsInsurance =
                requireChild(rootView, R.id.home_booking_recap_options_insurance);
        @NonNull TextView homeBookingRecapOptionsValetAddress =
                requireChild(rootView, R.id.home_booking_recap_options_valet_address);
        @NonNull ImageView imgMyCallalor = requireChild(rootView, R.id.imgMyCallalor);
        @NonNull TextView insuranceFranchiseText = requireChild(rootView, R.id.insuranceFranchiseText);
        @NonNull ImageView insuranceImg = requireChild(rootView, R.id.insuranceImg);
        @NonNull TextView insuranceTypeText = requireChild(rootView, R.id.insuranceTypeText);
        @NonNull TextView modelDesc = requireChild(rootView, R.id.modelDesc);
        @NonNull ConstraintLayout myCallalorLayout = requireChild(rootView, R.id.myCallalorLayout);
        @NonNull TextView myCallalorTextView1 = requireChild(rootView, R.id.myCallalorTextView1);
        @NonNull View myCallalorView = requireChild(rootView, R.id.myCallalorView);
        @NonNull ConstraintLayout optionsRim = requireChild(rootView, R.id.optionsRim);
        @NonNull ConstraintLayout optionsValet = requireChild(rootView, R.id.optionsValet);
        @NonNull TextView rimTitle = requireChild(rootView, R.id.rimTitle);
        @NonNull TextView txtBabySeat = requireChild(rootView, R.id.txtBabySeat);
        @NonNull TextView txtChildSeat = requireChild(rootView, R.id.txtChildSeat);
        @NonNull TextView txtMyCallalorDiscount = requireChild(rootView, R.id.txtMyCallalorDiscount);
        @NonNull TextView valetTitle = requireChild(rootView, R.id.valetTitle);

        // The root cast runs only after every child lookup, so a missing child is reported before
        // a wrong root type; a root that is not a RelativeLayout then fails here with
        // ClassCastException.
        return new FragmentRecapBinding(
                (RelativeLayout) rootView,
                contentBookingDetails, contentBottomBooking,
                carImage, carModel, modelDesc,
                driverTitle, additionalDriver, homeBookingRecapOptionsAdditionalDriverName,
                optionsRim, rimTitle,
                optionsValet, valetTitle, homeBookingRecapOptionsValetAddress,
                homeBookingRecapOptionsInsurance, insuranceImg, insuranceTypeText, insuranceFranchiseText, frameLayout3,
                txtBabySeat, txtChildSeat,
                myCallalorLayout, myCallalorView, myCallalorTextView1, imgMyCallalor, txtMyCallalorDiscount, frameLayout4,
                frameLayout10, frameLayout5
        );
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    // -------- helpers --------

    @NonNull
    private static <T extends View> T requireChild(@NonNull View parent, int id) {
        // findChildViewById searches the descendants of parent for the ID and returns null when
        // none matches; that null is the only failure this helper checks.
        T v = ViewBindings.findChildViewById(parent, id);
        if (v == null) {
            // The readable name, in package:type/entry form, is looked up only on failure, so a
            // successful lookup costs a single search; an ID unknown to the resources makes
            // getResourceName throw its own exception instead.
            String name = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return v;
    }
}
