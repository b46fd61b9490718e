/*
 * Binds the fragment_recommendation layout: inflate builds the tree, and bind checks for its one
 * required child, a FrameLayout container, before casting the root to ConstraintLayout. Only the
 * container is exposed as a field, so any other view in the layout must be reached through
 * getRoot.
 */
package com.callalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callalor.R;

public final class FragmentRecommendationBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout recommendationFirstContainer;

    private FragmentRecommendationBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout recommendationFirstContainer) {
        this.rootView = rootView;
        this.recommendationFirstContainer = recommendationFirstContainer;
    }

    @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so bind receives
        // this layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendationBinding bind(@NonNull View rootView) {
        FrameLayout recommendationFirstContainer =
                requireChild(rootView, R.id.recommendation_first_container);
        // The cast needs the layout's root to be a ConstraintLayout; it runs after the child
        // lookup, so a missing container is reported first.
        return new FragmentRecommendationBinding(
                (ConstraintLayout) rootView,
                recommendationFirstContainer
        );
    }

    // ---- helpers ----
    @NonNull
    private static <T extends View> T requireChild(@NonNull View parent, int id) {
        // Null means no descendant of parent carries the ID; the resource name lookup below turns
        // the numeric ID into a readable message.
        T v = ViewBindings.findChildViewById(parent, id);
        if (v == null) {
            String name = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return v;
    }
}
