/*
 * Routes keyboard editor actions from a TextView to the screen that owns it, casting the stored
 * owner to the type that switching_field names.
 */
package com.project.videomusicplayer.ui.downloader.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;

// Editor-action listener shared by two screens; switching_field selects which owner handles the action.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int switching_field;
    public final Object this_field;

    public EditorActionListener(Object this_field, int switching_field) {
        this.switching_field = switching_field;
        this.this_field = this_field;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        switch (this.switching_field) {
            // Any value other than 0 lands here, so the owner must be a YoutubeWebViewActivity or
            // the cast throws ClassCastException.
            default: {
                YoutubeWebViewActivity activity = (YoutubeWebViewActivity)this.this_field;
                Checks.t(activity, "this$0");
                if (n == EditorInfo.IME_ACTION_SEARCH) {
                    activity.searchOrOpenUrl();
                }
                // Returns false even after a search, so the event stays unconsumed and default
                // editor handling continues.
                return false;
            }
            case 0: {
                // With 0 the owner must be a DownloadHomeFragment, and its static handler decides
                // the return value.
                return DownloadHomeFragment.handleEditorAction((DownloadHomeFragment)this.this_field, textView, n, keyEvent);
            }
        }
    }
}
