/*
 * Pairs a loading dialog with the activity used to build it.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;

public final class LoadingDialogHolder {

    public Dialog dialog;
    public Activity activity;
}
