/*
 * Single shared callback that receives a DownloadContext and runs MediaHelper.scanner if one is
 * set. The context is only passed to Checks.
 */
package app.tasks;

import app.download.sheet.Checks;

import kotlin.Unit;

import com.liulishuo.okdownload.DownloadContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fm.MediaHelper;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
    public static final DismissAction INSTANCE = new DismissAction(1);

    public DismissAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-DownloadContext argument fails the cast before anything else runs.
        Checks.checkNotNullParameter((DownloadContext) obj, "it");
        Function0 clickCallback = MediaHelper.scanner;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
