/*
 * The white variant of the screen header. It is built the same way, but offers only a resource
 * title setter and no access to its binding.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.callalor.databinding.CustomBackButtonWhiteBinding;

/**
 * Screen header in white on the primary colour: a back arrow and the screen title. Click
 * listeners go to the back arrow.
 */
public class BackButtonWhite extends FrameLayout {

    private final CustomBackButtonWhiteBinding btnBinding;

    public BackButtonWhite(Context context) {
        this(context, null);
    }

    public BackButtonWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        btnBinding = CustomBackButtonWhiteBinding.inflate(LayoutInflater.from(context), this, true);
        // Nothing here exposes the binding, so the share button stays hidden.
        btnBinding.shareButton.setVisibility(GONE);
    }

    public void setTitle(@StringRes int title) {
        btnBinding.title.setText(title);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        // The listener is not passed to super, so the header frame gets no click listener of its
        // own.
        btnBinding.backButton.setOnClickListener(listener);
    }
}
