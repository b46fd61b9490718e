/*
 * An image view with a fixed elevation, so the platform draws a shadow under it.
 */
package com.callalor.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button raised above its background by a small shadow.
 */
public class ElevationImageView extends AppCompatImageView {

    private static final float ELEVATION_DP = 4f;

    public ElevationImageView(Context context) {
        this(context, null);
    }

    public ElevationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BOUNDS gives the shadow the view's full rectangle, whatever the image's transparency.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // The dp value is turned into pixels: on a screen of density 2 the elevation is 8 px.
        setElevation(ELEVATION_DP * getResources().getDisplayMetrics().density);
    }
}
