/*
 * Suspend lambda that decodes a bundled drawable and stores the result in the static
 * MediaHelper.placeholderBitmap, reading resources through the captured Splash fragment. invoke
 * builds a fresh instance through create, runs its invokeSuspend with Unit and returns Unit. The
 * field is assigned up to three times in order: a half-size decode, the drawable's own bitmap (or
 * null), then a decoded JPEG copy. Any exception is caught and logged, and the field keeps
 * whatever value it was given last.
 */
package app.ui.callbacks;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import fm.MediaHelper;
import com.project.videomusicplayer.ui.fragments.Splash;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import extras.FragmentExtras;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;

/**
 * Coroutine body that fills MediaHelper.placeholderBitmap from R.drawable.def_albart.
 */
public final class LoadDefaultArtCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Splash splash;

    public LoadDefaultArtCoroutine(Splash splash, Continuation continuation) {
        super(2, continuation);
        this.splash = splash;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadDefaultArtCoroutine(splash, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LoadDefaultArtCoroutine coroutine = (LoadDefaultArtCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object it) {
        Fragment splashInstance = splash;
        com.bumptech.glide.d_2.o1(it);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, which is a quarter of the
            // pixels. For example, a 400x400 source decodes as 200x200.
            options.inSampleSize = 2;
            MediaHelper.placeholderBitmap = BitmapFactory.decodeResource(splashInstance.getResources(), R.drawable.def_albart, options);
            Resources resources = splashInstance.getResources();
            Bitmap placeholderBitmapInstance = null;
            // The cast assumes the drawable is a BitmapDrawable. Any other type throws
            // ClassCastException, which the catch below logs.
            BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(resources, R.drawable.def_albart, null);
            if (drawable != null) {
                placeholderBitmapInstance = drawable.getBitmap();
            }
            // If getDrawable returned null, the placeholder becomes null here and the JPEG step is
            // skipped.
            MediaHelper.placeholderBitmap = placeholderBitmapInstance;
            if (placeholderBitmapInstance != null) {
                // Re-encode the placeholder as a low-quality JPEG and decode it again.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 20 on Android's 0 to 100 JPEG scale keeps the encoded buffer small at
                // the cost of detail.
                placeholderBitmapInstance.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                byte[] placeholderData = stream.toByteArray();
                // The source bitmap is recycled only after its bytes have been copied into
                // placeholderData. From then on the field points to the newly decoded copy, not
                // the recycled bitmap.
                placeholderBitmapInstance.recycle();
                MediaHelper.placeholderBitmap = BitmapFactory.decodeByteArray(placeholderData, 0, placeholderData.length);
            }
        } catch (Exception errorDetailsInstance) {
            FragmentExtras.logWithTag("Error processing Bitmap: ", errorDetailsInstance.getMessage(), "BitmapProcessing");
        }
        return Unit.INSTANCE;
    }
}
