/*
 * Receives the outcome of a PixelCopy request and passes the result to the stored callback. On
 * success the callback gets the copied bitmap, on any other result it gets null. After either
 * outcome it stops the HandlerThread it was given, so that thread ends once this copy has been
 * reported.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function1;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.ArrayList;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;
    public final HandlerThread handlerThread;

    public BitmapCopyListener(PlayerSeekCallback playerSeekCallback, Bitmap bitmap, HandlerThread handlerThread) {
        this.callback = playerSeekCallback;
        this.bitmap = bitmap;
        this.handlerThread = handlerThread;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        ArrayList arrayList = PlayerActivityExo.videoList;
        Function1 clickFunction = this.callback;
        Checks.checkNotNullParameter(clickFunction, "$callback");
        Bitmap bitmap = this.bitmap;
        Checks.checkNotNullParameter(bitmap, "$bitmap");
        HandlerThread handlerThread = this.handlerThread;
        Checks.checkNotNullParameter(handlerThread, "$handlerThread");
        // PixelCopy reports 0 (SUCCESS) when the bitmap was filled; every other code yields null,
        // so the callback must accept a null argument.
        if (i == 0) {
            clickFunction.invoke(bitmap);
        } else {
            clickFunction.invoke(null);
        }
        handlerThread.quitSafely();
    }
}
