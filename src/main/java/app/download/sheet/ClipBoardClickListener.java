/*
 * Click handler for a clipboard dialog fragment, where the action code picks one of two
 * behaviours. Action 0 only dismisses the fragment. Any other value first posts TRUE to the view
 * model's isAllowedTextToPaste and then dismisses. The generic invoke casts its argument to View,
 * runs the typed invoke and returns Unit, so it fits where a one-argument function is expected.
 */
package app.download.sheet;

import kotlin.Unit;

import android.view.View;

import com.project.videomusicplayer.bs.ClipBoardDialogFragment;
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClipBoardClickListener extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke methods: 0 means dismiss only, any other value means post
     * the flag and then dismiss.
     */
    public final int action;
    public final ClipBoardDialogFragment fragment;

    public ClipBoardClickListener(ClipBoardDialogFragment clipBoardDialogFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = clipBoardDialogFragment;
    }

    public final void invoke(View view) {
        int action = this.action;
        ClipBoardDialogFragment clipBoardDialogFragment = this.fragment;
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(view, "it");
                ClipBoardDialogFragment.dismissSafely(clipBoardDialogFragment, clipBoardDialogFragment);
                return;
            default:
                Checks.checkNotNullParameter(view, "it");
                ((DownloaderViewModel) clipBoardDialogFragment.viewModel.getValue()).isAllowedTextToPaste().postValue(Boolean.TRUE);
                ClipBoardDialogFragment.dismissSafely(clipBoardDialogFragment, clipBoardDialogFragment);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
