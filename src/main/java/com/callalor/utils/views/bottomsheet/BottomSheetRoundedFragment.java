/*
 * Base class for bottom sheets whose content comes from a view binding. It ties that binding and
 * its setup to the fragment lifecycle and sets the sheet's height. onCreateView stores the
 * binding, onViewCreated calls initialize once the views exist, onStart sizes the sheet and
 * onDestroyView drops the binding. The two height dividers stay zero, which means "do not resize",
 * until setMaxHeight sets them.
 */
package com.callalor.utils.views.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callalor.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet with rounded top corners whose content comes from a view binding, set up like
 * BaseFragment: setupViewBinding inflates, initialize fills the views.
 */
public abstract class BottomSheetRoundedFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private VB binding;
    /**
     * Zero until setMaxHeight runs; applyHeight treats zero or below as unset and leaves the sheet
     * at its default height, as it does for peekDivider.
     */
    private double heightDivider;
    private double peekDivider;

    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with the theme from getTheme(), so this overlay
        // resource gives every subclass the same look.
        return R.style.ThemeOverlay_Callalor_BottomSheetRounded;
    }

    /** Valid between onCreateView and onDestroyView. */
    @NonNull
    public VB getBinding() {
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return binding;
    }

    @NonNull
    public abstract VB setupViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initialize();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Stored so that getBinding works from here until onDestroyView.
        binding = setupViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the binding, so initialize can call getBinding.
        initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet view only exists once the dialog is showing. If setMaxHeight ran earlier, it
        // stored its values and returned early, and they are applied here.
        applyHeight();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding does not outlive its views; getBinding throws after
        // this.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Sizes the sheet as a share of the screen height: the sheet is the height divided by
     * heightDivider and opens at the height divided by peekDivider (1.05 and 1.05 give a sheet
     * of 95 % of the screen, shown whole).
     */
    public void setMaxHeight(double heightDivider, double peekDivider) {
        this.heightDivider = heightDivider;
        this.peekDivider = peekDivider;
        applyHeight();
    }

    public void closeSheet() {
        dismiss();
    }

    private void applyHeight() {
        Dialog dialog = getDialog();
        if (dialog == null || heightDivider <= 0 || peekDivider <= 0) {
            return;
        }
        // The sheet container inside the dialog; if it is not there, the method returns and sizing
        // is skipped.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        // Example: a 2000 px screen and heightDivider 1.05 give 2000 / 1.05 = 1904.76, which the
        // int cast cuts to 1904 px.
        params.height = (int) (screenHeight / heightDivider);
        sheet.setLayoutParams(params);
        BottomSheetBehavior.from(sheet).setPeekHeight((int) (screenHeight / peekDivider));
    }
}
