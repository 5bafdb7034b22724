package app.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the trimmed video (uriText, a file path or file Uri) from the given activity, through
 * the app's FileProvider and the system chooser.
 */
public final class SlideClickListener extends Lambda implements Function1 {
    public final String uriText;

    public SlideClickListener(String uriText) {
        super(1);
        this.uriText = uriText;
    }

    @Override
    public final Object invoke(Object activityObj) {
        Activity activity = (Activity) activityObj;
        String path = Uri.parse(this.uriText).getPath();
        Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share video via"));
        return Unit.INSTANCE;
    }
}
