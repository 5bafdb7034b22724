package app.download.sheet;

import lang.Unit;

import android.view.View;

import com.project.videomusicplayer.bs.ClipBoardDialogFragment;
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel;

import function.ClickFunction;

import lambda.LambdaBase;

/**
 * Click action for the clipboard dialog: action 0 only dismisses it; any other value posts TRUE to
 * isAllowedTextToPaste first, then dismisses.
 */
public final class ClipBoardClickListener extends LambdaBase implements ClickFunction {
    public final int action;
    public final ClipBoardDialogFragment fragment;

    public ClipBoardClickListener(ClipBoardDialogFragment clipBoardDialogFragment, int i) {
        // Declares one argument, the clicked view.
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

    @Override // function.ClickFunction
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
