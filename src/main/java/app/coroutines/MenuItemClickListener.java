/*
 * Click handler for the music item bottom sheet. action 0 reports DELETE, 1 reports SHARE, and any
 * other value reports PROPERTIES to the callback. After that, it dismisses musicBottomSheetDialog
 * when it is set. The Function1 invoke casts its argument to View, routes it to the typed invoke
 * and returns Unit.
 */
package app.coroutines;

import android.view.View;

import com.project.videomusicplayer.ui.activity.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.download.sheet.Checks;

public final class MenuItemClickListener extends Lambda implements Function1 {
    public final int action;
    public final Function1 callback;
    public final MainActivity activity;

    public MenuItemClickListener(int action, MainActivity mainActivity, Function1 function1) {
        super(1);
        this.action = action;
        this.callback = function1;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                // A non-View argument fails here with ClassCastException.
                invoke((View) obj);
                break;
            case 1:
                invoke((View) obj);
                break;
            default:
                invoke((View) obj);
                break;
        }
        return unit;
    }

    public final void invoke(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        Function1 callback = this.callback;
        switch (action) {
            case 0:
                // A null view is rejected even though the view is not otherwise used.
                Checks.checkNotNullParameter(view, "it");
                // The callback runs before the sheet is dismissed, so it acts while the sheet is
                // still shown.
                callback.invoke(ItemMenuAction.DELETE);
                BottomSheetDialog bottomSheetDialog = mainActivity.musicBottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    break;
                }
                break;
            case 1:
                Checks.checkNotNullParameter(view, "it");
                callback.invoke(ItemMenuAction.SHARE);
                BottomSheetDialog bottomSheetDialog2 = mainActivity.musicBottomSheetDialog;
                if (bottomSheetDialog2 != null) {
                    bottomSheetDialog2.dismiss();
                    break;
                }
                break;
            // Every action value other than 0 and 1 lands here, so an unknown value behaves like
            // PROPERTIES.
            default:
                Checks.checkNotNullParameter(view, "it");
                callback.invoke(ItemMenuAction.PROPERTIES);
                BottomSheetDialog bottomSheetDialog3 = mainActivity.musicBottomSheetDialog;
                if (bottomSheetDialog3 != null) {
                    bottomSheetDialog3.dismiss();
                    break;
                }
                break;
        }
    }
}
