/*
 * Binds the fragment_register layout, whose root is a NestedScrollView, to typed fields for its
 * form inputs, images, register button and an included gender section. inflate creates the tree
 * and hands the root to bind. bind looks up each child in turn, throwing at the first one that is
 * absent, and wraps the included section in a GenderLayoutBinding before calling the private
 * constructor. Each field is final, so a binding stays tied to the tree it was created from.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

/**
 * View binding for the fragment_register layout.
 */
public final class FragmentRegisterBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull public final EditText birthdateEdt;
    @NonNull public final ImageView close;
    @NonNull public final EditText confirmPasswordEdt;
    /**
     * Typed as AppCompatEditText while the other inputs use EditText, so the views under these two
     * IDs must be AppCompatEditText at run time or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull public final AppCompatEditText firstNameEdt;
    /**
     * Despite its name, this field holds the nested binding, not a ConstraintLayout view; the
     * included view itself goes to GenderLayoutBinding.bind and is not stored here.
     */
    @NonNull public final GenderLayoutBinding genderConstraintLayout;
    @NonNull public final ImageView imageView7;
    @NonNull public final AppCompatEditText lastNameEdt;
    @NonNull public final EditText mailEdt;
    @NonNull public final EditText passwordEdt;
    @NonNull public final Button register;

    private FragmentRegisterBinding(
            @NonNull NestedScrollView rootView,
            @NonNull EditText birthdateEdt,
            @NonNull ImageView close,
            @NonNull EditText confirmPasswordEdt,
            @NonNull AppCompatEditText firstNameEdt,
            @NonNull GenderLayoutBinding genderConstraintLayout,
            @NonNull ImageView imageView7,
            @NonNull AppCompatEditText lastNameEdt,
            @NonNull EditText mailEdt,
            @NonNull EditText passwordEdt,
            @NonNull Button register
    ) {
        this.rootView = rootView;
        this.birthdateEdt = birthdateEdt;
        this.close = close;
        this.confirmPasswordEdt = confirmPasswordEdt;
        this.firstNameEdt = firstNameEdt;
        this.genderConstraintLayout = genderConstraintLayout;
        this.imageView7 = imageView7;
        this.lastNameEdt = lastNameEdt;
        this.mailEdt = mailEdt;
        this.passwordEdt = passwordEdt;
        this.register = register;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent shapes the root's layout params but is not attached to; attaching is a
        // separate step so that bind gets this layout's root.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        // A true attachToParent needs a non-null parent for this call to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        @NonNull EditText birthdateEdt = requireChild(rootView, R.id.birthdateEdt);
        @NonNull ImageView close = requireChild(rootView, R.id.close);
        @NonNull EditText confirmPasswordEdt = requireChild(rootView, R.id.confirmPasswordEdt);
        @NonNull AppCompatEditText firstNameEdt = requireChild(rootView, R.id.firstNameEdt);

        // Included layout: GenderLayoutBinding
        @NonNull View genderConstraintLayout = requireChild(rootView, R.id.genderConstraintLayout);
        @NonNull GenderLayoutBinding genderLayoutBinding = GenderLayoutBinding.bind(genderConstraintLayout);

        @NonNull ImageView imageView7 = requireChild(rootView, R.id.imageView7);
        @NonNull AppCompatEditText lastNameEdt = requireChild(rootView, R.id.lastNameEdt);
        @NonNull EditText mailEdt = requireChild(rootView, R.id.mailEdt);
        @NonNull EditText passwordEdt = requireChild(rootView, R.id.passwordEdt);
        @NonNull Button register = requireChild(rootView, R.id.register);

        // The cast runs after every lookup, so a missing child is reported before a root that is
        // not a NestedScrollView.
        return new FragmentRegisterBinding(
                (NestedScrollView) rootView,
                birthdateEdt,
                close,
                confirmPasswordEdt,
                firstNameEdt,
                genderLayoutBinding,
                imageView7,
                lastNameEdt,
                mailEdt,
                passwordEdt,
                register
        );
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    private static <T extends View> T requireChild(@NonNull View parent, int id) {
        // Returns null when no descendant of parent has the ID; only then is the readable resource
        // name built for the exception message.
        T v = ViewBindings.findChildViewById(parent, id);
        if (v == null) {
            String name = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return v;
    }
}
