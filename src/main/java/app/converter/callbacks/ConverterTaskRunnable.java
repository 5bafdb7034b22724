/*
 * Runs one of two UI steps for the converter service, picked by caseId. A value of 0 shows a long
 * toast saying 4K input is not supported, and any other value dismisses the service's progress
 * dialog.
 */
package app.converter.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import app.download.sheet.Checks;

import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;

public final class ConverterTaskRunnable implements Runnable {
    public final int caseId;
    public final Mp4ToMp3ConverterService service;

    public ConverterTaskRunnable(Mp4ToMp3ConverterService mp4ToMp3ConverterService, int i) {
        this.caseId = i;
        this.service = mp4ToMp3ConverterService;
    }

    @Override
    public final void run() {
        Mp4ToMp3ConverterService service = this.service;
        switch (this.caseId) {
            case 0: {
                Activity activity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkParameter(service, "this$0");
                // The service itself serves as the Context for the toast, and the literal 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(service, "4K videos are not supported for conversion at this stage.", 1).show();
                return;
            }
            default: {
                Activity activity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkParameter(service, "this$0");
                // Read at run time, so the dialog dismissed is the one the service holds when this
                // runs.
                AppCompatDialog alertDialogView = service.progressDialog;
                Checks.checkValue(alertDialogView);
                alertDialogView.dismiss();
                return;
            }
        }
    }
}
