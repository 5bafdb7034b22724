package app.tasks;

import app.download.sheet.Checks;

import core.Unit;

import download.DownloadDispatcher;

import functions.ClickCallback;
import functions.ClickFunction;

import fm.MediaHelper;

import runtime.LambdaBase;

public final class DismissAction extends LambdaBase implements ClickFunction {
    public static final DismissAction INSTANCE = new DismissAction(1);

    public DismissAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked and is never used.
        Checks.checkNotNullParameter((DownloadDispatcher) obj, "it");
        // Read once into a local so the null check and the call see the same callback.
        ClickCallback clickCallback = MediaHelper.scanner;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
