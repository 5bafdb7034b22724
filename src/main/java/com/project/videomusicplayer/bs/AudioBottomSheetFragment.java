/*
 * Shows an audio bottom sheet that cannot be closed by tapping outside it or by dragging it down.
 * `onCreateDialog` sets up the dialog and its bottom-sheet behavior. `onCreateView` inflates the
 * layout binding on the first call, attaches a key listener to the dialog and returns the
 * binding's root view.
 */
package com.project.videomusicplayer.bs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.LayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.download.sheet.DialogKeyListener;
import app.download.sheet.InjectableBottomSheet;

public final class AudioBottomSheetFragment extends InjectableBottomSheet {
    public static final int DEFAULT_VALUE = 0;

    public LayoutBinding binding;

    @Override
    public @NotNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taking away outside-touch cancel leaves the sheet open until it is closed in code or
        // through the key listener.
        dialog.setCanceledOnTouchOutside(false);
        // The cast assumes the base class always builds an BottomSheetDialog. Any other dialog type throws
        // ClassCastException here.
        final BottomSheetBehavior bottomSheetBehavior = ((BottomSheetDialog) dialog).getBehavior();
        // Turning off dragging stops the user from swiping the sheet down to close it.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setDraggable(false);
        }
        return dialog;
    }

    @Override
    public @NotNull View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // init ui once; later calls reuse the existing binding
        if (binding == null) {
            binding = LayoutBinding.inflateAudioBottomSheet(inflater, container);
            // The key listener is set only with the first inflation, so later calls keep the
            // existing one. Without a dialog this step is skipped.
            final Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnKeyListener(new DialogKeyListener(DEFAULT_VALUE));
            }
        }

        final ConstraintLayout root = binding.getRoot();
        return root;
    }
}
