/*
 * Shows the clipboard's current text in a dialog with yes and no buttons. `onAttach` keeps the
 * host activity, and `onCreateDialog` makes the window full width and transparent. `onCreateView`
 * inflates the layout and checks that every required child exists before building the binding.
 * `onViewCreated` then wires both buttons and fills the link text from the first clipboard item.
 * `onDismiss` marks a `DownloaderActivity` host as ready, and `dismissSafely` closes the dialog
 * only when that is still allowed.
 */
package com.project.videomusicplayer.bs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.f_2;
import com.google.android.material.textview.MaterialTextView;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import extensions.ViewExtensions;

import app.support.MediaItemBinding;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.DialogFragment;

import app.download.sheet.ClipBoardClickListener;

import app.media2.StorageUtils;

import extras.FragmentExtras;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

public final class ClipBoardDialogFragment extends DialogFragment {
    /**
     * `ViewModelLazy` holds off creating the `DownloaderViewModel` until its value is first read.
     * The constructor passes the model's Kotlin class and three factory callbacks.
     */
    public final ViewModelLazy viewModel;
    public MediaItemBinding binding;
    /**
     * Set in `onAttach` by casting the context; the cast fails with `ClassCastException` if the
     * fragment is attached to a context that is not an `Activity`.
     */
    public Activity hostActivity;
    /**
     * Cache filled by `getClipboardManager`; it stays null until a lookup succeeds.
     */
    public ClipboardManager clipboardManager;

    public ClipBoardDialogFragment() {
        viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(DownloaderViewModel.class),
                new v1_2(this, 3),
                new ViewModelInitializer(this, 1),
                new v1_2(this, 4));
    }

    // dismisses the dialog only while it is still shown and its activity is alive
    public static final void dismissSafely(ClipBoardDialogFragment fragment, ClipBoardDialogFragment dialog) {
        // The checks return without dismissing when the fragment is not added, has no dialog, its
        // dialog is hidden, it is being removed, or its activity is destroyed or finishing. An
        // exception during the checks is printed and also stops the dismissal.
        try {
            if (!dialog.isAdded()) return;
            Dialog d = dialog.getDialog();
            if (d == null || !d.isShowing() || dialog.isRemoving()) return;

            Activity act = dialog.getActivity();
            if (act != null && act.isDestroyed()) return;
            act = dialog.getActivity();
            if (act != null && act.isFinishing()) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Errors thrown by `dismiss` itself are swallowed, so callers never see them.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // The values -1 and -2 are the layout-param constants for match-parent width and
            // wrap-content height.
            window.setLayout(-1, -2);
        }
        window = dialog.getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so the default window background is removed.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment's own inflater is used with no parent view, and the passed-in container is
        // ignored.
        View view = getLayoutInflater().inflate(R.layout.fragment_clip_board_dialog, null, false);
        // `i` holds the ID being looked up at each step. For example, if `btn_no` is found but
        // `btn_yes` is not, `i` is still `R.id.btn_yes` when the exception below builds its
        // message.
        int i = R.id.btn_no;
        AppCompatButton btnNo = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_no);
        if (btnNo != null) {
            i = R.id.btn_yes;
            AppCompatButton btnYes = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_yes);
            if (btnYes != null) {
                i = R.id.imageView15;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView15);
                if (icon != null) {
                    i = R.id.textView10;
                    TextView textTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
                    if (textTitle != null) {
                        i = R.id.tv_link;
                        MaterialTextView textMessage = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_link);
                        if (textMessage != null) {
                            // The no button, yes button and link text land in the binding fields
                            // that `onViewCreated` later reads as `extra`, `listener` and `state`.
                            binding = new MediaItemBinding((ConstraintLayout) view, btnNo, btnYes, icon, textTitle, textMessage, 4);
                            return binding.getRootView();
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message names the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // However the dialog is closed, a `DownloaderActivity` host gets `hasPostedReady` set
        // before the base class handles the dismissal; other hosts are left as they are.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof DownloaderActivity) {
            ((DownloaderActivity) activity).hasPostedReady = true;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            AppCompatButton btnNo = (AppCompatButton) binding.extra;
            // Each button gets a `ClipBoardClickListener` for this fragment: index 0 for no and 1
            // for yes.
            ViewExtensions.setClickListener(btnNo, new ClipBoardClickListener(this, 0));
            AppCompatButton btnYes = (AppCompatButton) binding.listener;
            ViewExtensions.setClickListener(btnYes, new ClipBoardClickListener(this, 1));
            MaterialTextView tvLink = (MaterialTextView) binding.state;
            // Stays null when there is no clipboard manager, no text clip, an empty clip or an
            // exception; in each of these cases the link shows an empty string.
            CharSequence getClipData = null;
            try {
                ClipboardManager clipboardmanager = getClipboardManager(getContext());
                if (clipboardmanager != null) {
                    String s = "onStateChanged";
                    // Logs at error level, under the tag `onStateChanged`, whether a primary clip
                    // exists.
                    Log.e(s, "clipdata: ReadingData ".concat(String.valueOf(clipboardmanager.hasPrimaryClip())));
                    if (clipboardmanager.hasText()) {
                        ClipData clipdata = clipboardmanager.getPrimaryClip();
                        // Only the first item is read; `getText` returns null for an item that
                        // holds no text.
                        if (clipdata != null && clipdata.getItemCount() > 0) {
                            getClipData = clipdata.getItemAt(0).getText();
                        }
                    }
                }
            } catch (Exception ex) {
                // Read errors are only logged, so the dialog still opens with an empty link.
                String tag = StorageUtils.TAG;
                FragmentExtras.logMessage("ex:", ex.getMessage(), tag);
            }
            tvLink.setText(getClipData != null ? getClipData.toString() : "");
        }
    }

    public ClipboardManager getClipboardManager(Context context) {
        // A null context or a service that is not a `ClipboardManager` leaves the cache null, so
        // the next call tries the lookup again.
        if (clipboardManager == null) {
            ClipboardManager clipboardManager1 = null;
            try {
                Object obj;
                if (context != null) {
                    obj = context.getSystemService("clipboard");
                } else {
                    obj = null;
                }
                clipboardManager1 = (obj instanceof ClipboardManager) ? (ClipboardManager) obj : null;
                clipboardManager = clipboardManager1;
            } catch (Exception ex) {
                FragmentExtras.logMessage("ex:", ex.getMessage(), StorageUtils.TAG);
            }
        }
        return clipboardManager;
    }

}
