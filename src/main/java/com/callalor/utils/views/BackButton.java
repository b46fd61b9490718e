/*
 * A reusable screen header that inflates its layout into itself and exposes the parts that screens
 * change. The share button starts hidden, and a screen reaches it through getBtnBinding to show it
 * or set its listener. Titles can be set from a string resource or from plain text.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.callalor.databinding.CustomBackButtonBinding;

/**
 * Screen header: a back arrow, the screen title and a share button, hidden until a screen shows
 * it. Click listeners go to the back arrow.
 */
public class BackButton extends FrameLayout {

    private final CustomBackButtonBinding btnBinding;

    public BackButton(Context context) {
        this(context, null);
    }

    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the header's views its children.
        btnBinding = CustomBackButtonBinding.inflate(LayoutInflater.from(context), this, true);
        btnBinding.shareButton.setVisibility(GONE);
    }

    @NonNull
    public CustomBackButtonBinding getBtnBinding() {
        return btnBinding;
    }

    public void setTitle(@StringRes int title) {
        btnBinding.title.setText(title);
    }

    public void setTitle(String title) {
        btnBinding.title.setText(title);
    }

    /** For the top-level screens, which have nowhere to go back to. */
    public void hideBackButton() {
        // Gone rather than invisible, so the arrow no longer takes space in the header.
        btnBinding.backButton.setVisibility(GONE);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // The listener is not passed to super, so the header frame itself gets no click listener.
        btnBinding.backButton.setOnClickListener(listener);
    }
}
