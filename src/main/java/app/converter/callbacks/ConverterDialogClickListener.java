/*
 * Closes one of the two dialogs held on an Mp4ToMp3ConverterService when a view is clicked. The
 * service is captured at construction. Each click reads the chosen dialog field at that moment,
 * passes it to Checks.checkValue, then calls dismiss on it.
 */
package app.converter.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import app.download.sheet.Checks;

import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;

/**
 * Click handler for the converter's dialogs. caseId 0 dismisses progressDialog; every other value
 * dismisses completionDialog.
 */
public final class ConverterDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Mp4ToMp3ConverterService service;

    public ConverterDialogClickListener(Mp4ToMp3ConverterService mp4ToMp3ConverterService, int i) {
        this.caseId = i;
        this.service = mp4ToMp3ConverterService;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        Mp4ToMp3ConverterService service = this.service;
        switch (i) {
            case 0: {
                Activity activity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkParameter(service, "this$0");
                // The dialog is read from the service on each click, not at construction, so the
                // click reaches whichever instance the service holds when it arrives.
                AppCompatDialog sheet = service.progressDialog;
                Checks.checkValue(sheet);
                sheet.dismiss();
                return;
            }
            default: {
                Activity activity = Mp4ToMp3ConverterService.hostActivity;
                Checks.checkParameter(service, "this$0");
                AppCompatDialog alertDialogView = service.completionDialog;
                Checks.checkValue(alertDialogView);
                alertDialogView.dismiss();
                return;
            }
        }
    }
}
