/*
 * Static helpers for a media player: sharing and deleting media, showing download progress,
 * rebuilding media compositions with new clipping and flags, choosing themes, colors and drawables
 * for MediaRouter dialogs, driving one shared bass boost effect, reading numbers from a
 * MediaFormat and copying status files to Downloads. The static fields are the shared state:
 * updateProgress reads totalCount, doneCount and transferProgress, and bassBoost is created by
 * initBassBoost and used by setBassStrength, which stores each applied level through
 * saveBassStrength. setBassStrength does nothing until initBassBoost has created the effect. The
 * theme helpers build on each other: createDialogContext resolves attributes with getThemeAttrId,
 * and getMediaRouterTheme combines isLightTheme with getContrastTextColor, which reads
 * colorPrimary through resolveColorAttr.
 */
package fm;

import kotlin.Result;
import kotlin.io.ByteStreamsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaScannerConnection;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import paths.AppPaths;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.converter.callbacks.MediaScanListener;

import download.c_2;
import com.liulishuo.okdownload.SpeedCalculator;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import app.dispatch2.k_2;
import app.dispatch2.u1_2;
import app.dispatch2.u_2;
import app.dispatch2.v_2;
import app.dispatch2.w_2;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import v2.ShareNotifier;

import app.compose.ScreenComposablesKt;

/**
 * Every member is static, and declaring the class abstract keeps it from being instantiated
 * directly.
 */
public abstract class MediaHelper {
    public static final int NONE = 0;

    /** Shares audio files through the file provider */
    public static void shareAudioFiles(FragmentActivity context, List<MusicModel> audioFiles) {
        // A null list throws at isEmpty, and that exception is caught and logged by the outer
        // catch instead of reaching the caller.
        try {
            if (audioFiles.isEmpty()) {
                // For an empty list, a notice is posted on the UI thread only when the activity is
                // a MainActivity; any other activity returns silently.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).runOnUiThread(new ShareNotifier(context, 1));
                    return;
                }
                return;
            }
            List<File> files = new ArrayList<>();
            // Missing files are logged and skipped, so fewer files than requested may be shared;
            // if none exist, the chooser still opens with an empty stream list.
            for (MusicModel element : audioFiles) {
                File file = new File(element.getPath());
                if (file.exists()) {
                    files.add(file);
                } else {
                    Log.e("TAG", "File does not exist: " + element.getPath());
                }
            }
            // A null activity skips sharing, but only after the existence checks above have run.
            if (context != null) {
                try {
                    ArrayList<Uri> fileUris = new ArrayList<>();
                    for (File imageFile : files) {
                        // The authority must match a FileProvider declared in the manifest, and
                        // each file must lie under one of its configured paths; otherwise
                        // getUriForFile throws IllegalArgumentException, the catch below logs it,
                        // and no chooser appears.
                        Uri imageUri = FileProvider.getUriForFile(
                                context,
                                "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                                imageFile
                        );
                        fileUris.add(imageUri);
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
                    shareIntent.setType("audio/*");
                    Intent chooser = Intent.createChooser(shareIntent, "Share Images");
                    // The flag is set on the chooser intent so the app the user picks may read the
                    // content URIs.
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(chooser);
                } catch (Exception e) {
                    Log.e("shareAudio", "shareAudio: " + e);
                }
            }
        } catch (Exception e) {
            Log.e("shareAudio", "shareAudio: " + e);
        }
    }

    /** Shares file via whatsapp */

    public static void shareFile(Context context, Uri uri) {
        File file = AppPaths.rootDir;
        String whatsAppPackage;

        // Reads the private "VplayPref" preferences; when the flag is absent it defaults to false
        // and the regular package is used.
        if (context.getSharedPreferences("VplayPref", 0).getBoolean("SHOW_BUSINESS_WHATSAPP_STATUS", false)) {
            whatsAppPackage = context.getResources().getString(R.string.whats_business_package);
        } else {
            whatsAppPackage = context.getResources().getString(R.string.whats_package);
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type comes from the content resolver and is null when the resolver cannot type
        // the uri.
        sendIntent.setType(context.getContentResolver().getType(uri));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Restricting the intent to one package limits the chooser to that app. Unlike the other
        // share method, nothing here is caught, so exceptions from startActivity reach the caller.
        sendIntent.setPackage(whatsAppPackage);
        context.startActivity(Intent.createChooser(sendIntent, "Share file via"));
    }

    public static int totalCount;
    public static int doneCount;
    /**
     * When null, updateProgress shows no speed suffix.
     */
    public static SpeedCalculator transferProgress;
    public static kotlin.jvm.functions.Function0 scanner;

    /** Downloader update progress  */

    public static void updateProgress(TextView progressIndicator, ProgressBar progressBar) {
        // The counts are copied into locals for the text, while the bar below reads the fields
        // directly.
        int done = doneCount;
        int total = totalCount;

        String progressSuffix = null;

        SpeedCalculator transferProgress = MediaHelper.transferProgress;
        if (transferProgress != null) {
            long speed;

            // Bytes per second over the whole transfer: while it runs (no end time yet) the current
            // time stands for the end, and the elapsed time counts as at least 1 ms.
            speed = transferProgress.getBytesPerSecondFromBegin();

            // The speed in bytes per second is passed to f_2.N0, and "/s" is appended to the
            // result.
            progressSuffix = f_2.N0(speed) + "/s";
        }

        // With done 3, total 10 and a suffix S, the text is "3/10(S)"; without a speed source it
        // is just "3/10".
        String progressText = done + "/" + total + (progressSuffix != null ? "(" + progressSuffix + ")" : "");
        progressIndicator.setText(progressText);

        // Indeterminate mode is turned off so the max and progress are drawn; a total of 0 gives
        // the bar a range of zero.
        progressBar.setIndeterminate(false);
        progressBar.setMax(totalCount);
        progressBar.setProgress(doneCount);
    }

    /** Downloader check if permission is required */

    public static boolean needsPermissions(Context context, String[] PERMISSIONS) {
        boolean z;
        // Above API 29, runtime permissions are not checked: the result is true while the app
        // holds no persisted URI permissions, such as a granted folder tree.
        if (Build.VERSION.SDK_INT > 29) {
            z = context.getContentResolver().getPersistedUriPermissions().size() <= 0;
            return z;
        }
        // On API 29 and below, a single permission that is not granted (checkSelfPermission
        // returns something other than 0, PERMISSION_GRANTED) is enough to return true; an empty
        // array returns false.
        for (String str : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                return true;
            }
        }
        return false;
    }

    public static c_2 resolver;

    public static Bitmap placeholderBitmap;

    /** Clips the first media item of the composition */

    public static k_2 setClipping(k_2 groupList, long clipDuration, long timeUs, long durationUs, boolean isEnd) {
        // Requires the composition to have at least one entry holding at least one item; an empty
        // list fails at get(0).
        v_2 activityClickListener = (v_2) ((w_2) groupList.a.get(0)).a.get(0);

        MediaItem.ClippingConfiguration.Builder metadataBuilder = new MediaItem.ClippingConfiguration.Builder();
        // clipDuration becomes the start position and timeUs the end position, both in
        // microseconds; isEnd sets whether clipping starts at a key frame.
        metadataBuilder.setStartPositionUs(clipDuration);
        metadataBuilder.setEndPositionUs(timeUs);
        metadataBuilder.setStartsAtKeyFrame(isEnd);

        MediaItem.ClippingConfiguration clippingConfiguration = metadataBuilder.build();
        // buildUpon keeps every other setting of the existing item, and only its clipping
        // configuration is replaced.
        MediaItem.Builder updatedItemBuilder = activityClickListener.a.buildUpon();
        updatedItemBuilder.setClippingConfiguration(clippingConfiguration);

        MediaItem updatedItem = updatedItemBuilder.build();
        u_2 builder = activityClickListener.a();
        builder.c(updatedItem);
        builder.b(durationUs);
        v_2 updatedActivityClickListener = builder.a();

        k_2 groupBuilder = groupList.b();
        // The returned composition holds a single entry with a single item; further entries or
        // items of groupList are not carried over.
        groupBuilder.c(ImmutableList.of(new w_2(updatedActivityClickListener)));
        return groupBuilder.a();
    }

    /** Rebuilds the composition, adjusting the first item's clipping of each sequence and applying the flags  */

    public static k_2 applyTrackFlags(k_2 groupList, boolean isFirstVideo, boolean isFirstAudio) {
        // The builder keeps groupList's other settings; its entry list is replaced by the rebuilt
        // entries at the end.
        k_2 metadata = groupList.b();
        ArrayList<w_2> trackEntries = new ArrayList<>();

        for (int groupIndex = 0; groupIndex < groupList.a.size(); groupIndex++) {
            w_2 trackEntry = (w_2) groupList.a.get(groupIndex);
            ImmutableList originalTracks = trackEntry.a;
            ArrayList<v_2> updatedTracks = new ArrayList<>();

            for (int itemIndex = 0; itemIndex < originalTracks.size(); itemIndex++) {
                v_2 originalTrack = (v_2) originalTracks.get(itemIndex);
                u_2 activityClickListenerBuilder = originalTrack.a();

                // Only the first item of each entry gets its clipping start changed; the flags below
                // apply to every item.
                if (itemIndex == 0) {
                    MediaItem mediaSourceItem = originalTrack.a;
                    MediaItem.ClippingConfiguration.Builder metadataBuilder = mediaSourceItem.clippingConfiguration.buildUpon();
                    // Util.usToMs(0L) adds 0 ms, so the new start equals the current
                    // startPositionMs; for example, a start of 1500 ms is set back to 1500 ms.
                    long adjustedEnd = Util.usToMs(0L) + mediaSourceItem.clippingConfiguration.startPositionMs;
                    metadataBuilder.setStartPositionMs(adjustedEnd);
                    MediaItem.ClippingConfiguration metadataSnapshot = metadataBuilder.build();
                    MediaItem.Builder mediaSourceBuilder = mediaSourceItem.buildUpon();
                    mediaSourceBuilder.setClippingConfiguration(metadataSnapshot);
                    activityClickListenerBuilder.c(mediaSourceBuilder.build());
                }

                // Each flag that is true triggers its builder call on every item of every entry,
                // not just the first.
                if (isFirstVideo) {
                    activityClickListenerBuilder.d();
                }
                if (isFirstAudio) {
                    activityClickListenerBuilder.e();
                }

                v_2 updatedTrack = activityClickListenerBuilder.a();
                updatedTracks.add(updatedTrack);
            }

            // Each rebuilt entry keeps the original entry's b value alongside its new item list.
            trackEntries.add(
                    new w_2(updatedTracks, trackEntry.b)
            );
        }

        metadata.c(trackEntries);
        return metadata.a();
    }

    /** Creates a dynamic proxy for the interface, or null without a handler */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        // A null handler yields null instead of a proxy, so callers must check the result.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy is defined with this class's loader, so cls must be an interface visible to
        // that loader, or newProxyInstance throws IllegalArgumentException.
        return cls.cast(Proxy.newProxyInstance(MediaHelper.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /** Wraps the context with the dialog theme */

    public static ContextThemeWrapper createDialogContext(Context context, boolean cancelable) {
        // true picks the theme from the alertDialogTheme attribute and false from dialogTheme; an
        // unresolved attribute gives 0.
        int themeResId = getThemeAttrId(
                context,
                cancelable
                        ? com.mivitra.allformate.videoplay.hdvideoplayer.R.attr.alertDialogTheme
                        : com.mivitra.allformate.videoplay.hdvideoplayer.R.attr.dialogTheme);
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeResId);

        // When the theme sets a MediaRouter theme, wrap it once more with the matching router style.
        int mediaRouterThemeId = getThemeAttrId(wrappedContext, R.attr.mediaRouteTheme);
        if (mediaRouterThemeId != 0) {
            // Whether a MediaRouter theme is set decides if a second wrap happens, but the theme
            // id resolved above is discarded and replaced by the style getMediaRouterTheme picks.
            mediaRouterThemeId = getMediaRouterTheme(wrappedContext);
            wrappedContext = new ContextThemeWrapper(wrappedContext, mediaRouterThemeId);
        }
        return wrappedContext;
    }

    /** Returns the MediaRouter theme of the context, or the matching default */
    public static int getMediaRouteThemeId(ContextThemeWrapper context) {
        // The context's own mediaRouteTheme wins; the computed default is used only when the
        // attribute does not resolve.
        int themeId = getThemeAttrId(context, R.attr.mediaRouteTheme);
        if (themeId == 0) themeId = getMediaRouterTheme(context);
        return themeId;
    }

    /** Resolves a theme attribute to its resource id, or 0 */
    public static int getThemeAttrId(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs follows references to the final value. resourceId is 0 both when the
        // attribute is missing and when it resolves to an inline literal, so callers cannot tell
        // these cases apart.
        boolean resolved = context.getTheme().resolveAttribute(attr, value, /* resolveRefs= */ true);
        return resolved == true ? value.resourceId : 0;
    }


    /** Deletes the content behind the uri */
    public static boolean deleteUri(Context context, Uri uri) {
        boolean isDeleted = false;
        try {
            // The null selection and arguments delete whatever the uri itself identifies; zero
            // rows gives false without a log line.
            int rowsDeleted = context.getContentResolver().delete(uri, null, null);

            if (rowsDeleted > 0) {
                isDeleted = true;
                Log.d("FileDeletion", "File deleted successfully: " + uri);
            }
        } catch (Exception e) {
            // A SecurityException for content the app may not delete ends up here and is reported
            // as false.
            Log.e("FileDeletion", "Error deleting file: " + e.getMessage(), e);
        }
        return isDeleted;
    }

    /** Deletes the content behind every uri; false if any deletion failed */
    public static boolean deleteUris(Context context, List<? extends Uri> uriList) {
        ContentResolver contentResolver = context.getContentResolver();
        boolean allFilesDeleted = true;

        // The loop keeps going after a failure, so every uri is attempted; an empty list returns
        // true.
        for (Uri uri : uriList) {
            try {
                int rowsDeleted = contentResolver.delete(uri, null, null);
                if (rowsDeleted > 0) {
                    Log.d("FileDeletion", "File deleted successfully: " + uri);
                } else {
                    Log.e("FileDeletion", "Failed to delete file: " + uri);
                    allFilesDeleted = false;
                }
            } catch (Exception e) {
                Log.e("FileDeletion", "Error deleting file: " + e.getMessage(), e);
                allFilesDeleted = false;
            }
        }

        return allFilesDeleted;
    }

    /** Remembers a rounded corner shape with 6, 12, 8 and 8 dp corners */

    public static RoundedCornerShape roundedCornerShape(Composer composer) {
        Composer composer2 = composer;
        // The two groups opened here and at the next start must be closed in reverse order, which
        // the two endReplaceableGroup calls below do.
        composer2.startReplaceableGroup(380403812);

        Object[] keys = {
                6f,
                12f,
                8f,
                8f
        };

        composer2.startReplaceableGroup(-568225417);
        boolean invalid = false;

        // Each corner size is checked with changed(key) against the value stored at the previous
        // composition; on the first composition no value is stored yet, so the shape is built
        // either way.
        for (Object key : keys) {
            invalid |= composer2.changed(key);
        }

        Object value = composer2.rememberedValue();
        // The stored shape is reused across recompositions and rebuilt only when a key changed or
        // the slot is still empty.
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = ScreenComposablesKt.roundedCornerShape(
                    (float) 6,
                    (float) 12,
                    (float) 8,
                    (float) 8
            );
            composer2.updateRememberedValue(value);
        }

        composer2.endReplaceableGroup();
        RoundedCornerShape roundedCornerShape = (RoundedCornerShape) value;
        composer2.endReplaceableGroup();

        return roundedCornerShape;
    }

    /** Picks white or dark grey, whichever contrasts with the primary color */
    public static int getContrastTextColor(Context context) { // Start with a high-contrast color.
        // The primary color has to be opaque: ColorUtils.calculateContrast throws
        // IllegalArgumentException for a translucent background.
        int themeColor = resolveColorAttr(context, com.mivitra.allformate.videoplay.hdvideoplayer.R.attr.colorPrimary);
        int textColor = -1; // White
        // If the above doesn't have reasonable contrast, fall back to dark grey.
        double minContrast = 3.0;
        // A contrast ratio is 1.0 for identical colors and 21.0 for black on white; for example, a
        // white primary gives 1.0 against white text, which is below 3.0, so dark grey is
        // returned.
        if (ColorUtils.calculateContrast(textColor, themeColor) < minContrast) {
            textColor = -570425344; // Dark Grey
        }
        return textColor;
    }

    /** Whether the context uses a light theme */
    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        boolean resolved =
                context.getTheme().resolveAttribute(com.mivitra.allformate.videoplay.hdvideoplayer.R.attr.isLightTheme, value, /* resolveRefs= */ true);
        // A missing attribute counts as dark; for a resolved boolean attribute, any non-zero data
        // means true.
        return resolved && value.data != 0;
    }

    /** Returns the theme's disabled alpha, 0.5 by default */
    public static float getDisabledAlpha(Context context) {
        TypedValue value = new TypedValue();
        boolean resolved =
                context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, /* resolveRefs= */ true);
        // getFloat reads the resolved data as a float; 0.5 is used when the theme does not define
        // the attribute.
        return resolved == true ? value.getFloat() : 0.5f;
    }

    /** Chooses the MediaRouter style for the theme */
    public static int getMediaRouterTheme(Context context) {
        // There are four outcomes, set by whether the theme is light and whether the contrast
        // check picked dark grey. For example, a light theme whose primary gets dark grey text
        // yields Theme_MediaRouter_Light.
        if (isLightTheme(context)) {
            return getContrastTextColor(context) == -570425344
                    ? R.style.Theme_MediaRouter_Light
                    : R.style.Theme_MediaRouter_Light_DarkControlPanel;
        }

        return getContrastTextColor(context) == -570425344
                ? R.style.Theme_MediaRouter_LightControlPanel
                : R.style.Theme_MediaRouter;
    }

    /** Loads the drawable of a theme attribute, tinted on light themes */
    public static Drawable getThemedDrawable(Context context, int attr) {
        // A missing attribute gives resource id 0 from getResourceId.
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        Drawable drawable =
                AppCompatResources.getDrawable(context, a.getResourceId(/* index= */ 0, /* defValue= */ 0));
        // On light themes the drawable is tinted with the light dialog icon color; on dark themes
        // it keeps its own colors.
        if (isLightTheme(context)) {
            DrawableCompat.setTint(
                    drawable, ContextCompat.getColor(context, R.color.mr_dynamic_dialog_icon_light));
        }
        // The TypedArray is recycled once the id has been read and must not be used afterwards.
        a.recycle();
        return drawable;
    }

    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, /* resolveRefs= */ true);
        // An attribute that points to a color resource is loaded through Resources; an inline
        // color comes straight from data, and an unresolved attribute leaves data at 0, so 0 is
        // returned.
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId);
        }
        return value.data;
    }

    /** Starts a worker thread that fills the returned holder */

    public static SettableFuture startBackgroundTask(Context context, String input, long startTime) {
        // The future is returned as soon as the thread starts; whether and when it gets a value
        // depends on u1_2, which receives the future with the other arguments.
        SettableFuture resultFuture = SettableFuture.create();
        u1_2 backgroundThread = new u1_2(resultFuture, context, input, startTime);
        backgroundThread.start();
        return resultFuture;
    }

    public static final void hideView(View view) {
        // GONE also removes the view from layout, so its space is freed, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Only one effect exists at a time: initBassBoost releases the previous one before creating
     * the next, and setBassStrength acts only on this field.
     */
    public static BassBoost bassBoost;

    /** Applies a bass boost strength between 0 and 1000 and stores it */
    public static void setBassStrength(short strength) {
        // The request is silently ignored when there is no effect, the device does not support
        // strength, or the value is outside 0–1000; a value of 1200, for example, is neither
        // applied nor saved.
        if (bassBoost != null && bassBoost.getStrengthSupported() && strength >= 0 && strength <= 1000) {
            try {
                BassBoost bassBoost = MediaHelper.bassBoost;
                bassBoost.setStrength(strength);
                // The level is saved only after setStrength succeeded, so a failed call leaves the
                // stored value unchanged.
                saveBassStrength(strength);
            } catch (IllegalArgumentException e) {
                Log.e("BassBoosts", "Bassboost effect not supported");
            } catch (IllegalStateException e) {
                Log.e("BassBoosts", "Bassboost cannot get strength supported");
            } catch (UnsupportedOperationException e) {
                Log.e("BassBoosts", "Bassboost library not loaded");
            } catch (RuntimeException e) {
                // This catch must stay last: the three exceptions caught above are
                // RuntimeException subclasses and would be unreachable after it, which Java
                // rejects.
                Log.e("BassBoosts", "Bassboost effect not found");
            }
        }
    }



    /** Stores the bass boost strength in the preferences */

    public static void saveBassStrength(short strength) {
        // Throws NullPointerException if the companion is missing, before the preferences are
        // read.
        Objects.requireNonNull(MyApplication.Companion);
        SharedPreferences sharedPreferences = MyApplication.equalizerPrefs;


        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("BassBoost", strength);
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // read-back below already sees the new level.
        editor.apply();



        Log.e("strength ", " : " + strength);

        Objects.requireNonNull(MyApplication.Companion);
        sharedPreferences = MyApplication.equalizerPrefs;

        // The stored int is narrowed to short and then widened again for logging; values between 0
        // and 1000 pass through unchanged.
        int savstr = (short) sharedPreferences.getInt("BassBoost", 0);

        Log.e("savestr ", " : " + savstr);
    }


    /** Initialize AudioStatus Bass Boost  */

    public static void initBassBoost(int audioSessionId) {
        // The previous effect is released and the field cleared first, so if creating the new one
        // fails the field stays null and setBassStrength does nothing.
        AudioEffect bassBoost = MediaHelper.bassBoost;
        if (bassBoost != null){
            bassBoost.release();
            MediaHelper.bassBoost = null;
        }
        try {
            // Priority 0 is used; the constructor throws for a session it cannot attach to, and
            // the catch below leaves bassBoost null.
            MediaHelper.bassBoost = new BassBoost(0, audioSessionId);
            Objects.requireNonNull(MyApplication.Companion);
            SharedPreferences sharedPreferences = MyApplication.equalizerPrefs;

            short sharedBassLevel = (short) sharedPreferences.getInt("BassBoost", 0);

            // Both branches go through setBassStrength, so restoring the level also writes it back
            // to the preferences.
            if (sharedBassLevel > 0) {
                setBassStrength(sharedBassLevel);
            } else {
                setBassStrength((short) 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reads a numeric format value as integer or float, or null */
    public static Number getNumberValue(MediaFormat format, String key) {
        Number value = null;
        // A missing key returns null without any lookup.
        if (format.containsKey(key)) {
            // From API 29, getNumber returns whichever numeric type is stored.
            if (Build.VERSION.SDK_INT >= 29) {
                value = format.getNumber(key);
            } else {
                Object result;
                try {
                    // Before API 29 the integer lookup is tried first; getInteger throws when the
                    // key holds another type, such as a float.
                    result = format.getInteger(key);
                } catch (Throwable th) {
                    // The caught throwable is passed to d_2.b0, and the result is then tested for
                    // Result.Failure.
                    result = d_2.b0(th);
                }
                // Fall back to a float value when the integer lookup failed
                if (result instanceof Result.Failure) {
                    try {
                        result = format.getFloat(key);
                    } catch (Throwable th2) {
                        result = d_2.b0(th2);
                    }
                }
                if (!(result instanceof Result.Failure)) {
                    // A successful lookup leaves a boxed Integer or Float here; if both lookups
                    // failed, value stays null.
                    value = (Number) result;
                }
            }
        }
        return value;
    }

    /** Checks whether the string is a YouTube link */
    public static final boolean isYoutubeUrl(String url) {
        try {
            Pattern compile = Pattern.compile("^(https?://)?(www\\.)?(youtube\\.com|youtu\\.be)/.*$");
            return compile.matcher(url).matches();
        } catch (Exception e2) {
            // A null url throws inside matcher and is reported as false.
            e2.printStackTrace();
            return false;
        }
    }

    /** Tints an indeterminate progress bar for the current theme */

    public static void tintIndeterminateProgress(Context context, ProgressBar progressBar) {
        // Determinate bars are left untouched.
        if (!progressBar.isIndeterminate()) {
            return;
        }
        int indeterminateTintResId =
                isLightTheme(context)
                ? R.color.mr_cast_progressbar_progress_and_thumb_light
        : R.color.mr_cast_progressbar_progress_and_thumb_dark;

        int indeterminateTintColor = ContextCompat.getColor(context, indeterminateTintResId);

        Drawable indeterminateProgressBarDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN keeps the drawable's shape and replaces its color with the tint.
        indeterminateProgressBarDrawable.setColorFilter(indeterminateTintColor, PorterDuff.Mode.SRC_IN);
    }


    /** Copies a status file into Downloads/Vplay/status and notifies the media scanner */
    public static void saveStatusToDownloads(Context context, Status status) {
        Log.d("TAGSaved", "saveFileToDownloads: ");
        // Creates Downloads/Vplay/status in public storage. The result of mkdirs is not checked:
        // if the folders are missing, opening the output stream throws and the error toast is
        // shown.
        File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vplay");
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
        }

        File statusDir = new File(downloadsDir, "status");
        if (!statusDir.exists()) {
            statusDir.mkdirs();
        }

        File file = new File(statusDir, status.getFileName());

        // Check if the file already exists
        if (file.exists()) {
            Toast.makeText(context, context.getResources().getString(R.string.file_already_saved), Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Copy the file from the source to the destination file
            InputStream inputStream = Build.VERSION.SDK_INT > 29 ?
                    context.getContentResolver().openInputStream(Uri.parse(status.getFilePath())) :
                    new FileInputStream(new File(status.getFilePath()));

            if (inputStream != null) {
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        // Copies in 8192-byte chunks until the input ends.
                        ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        // On failure each stream is passed to f_2.V together with the throwable
                        // before it is rethrown, and with null after success; the output stream is
                        // handled before the input stream.
                        f_2.V(outputStream, th);
                        throw th;
                    }
                    f_2.V(outputStream, null);
                } catch (Throwable th) {
                    f_2.V(inputStream, th);
                    throw th;
                }
                f_2.V(inputStream, null);
            }

            Toast.makeText(context, context.getResources().getString(R.string.file_saved_successfully), Toast.LENGTH_SHORT).show();
            Log.d("StatusFragment", "File saved successfully: " + file.getAbsolutePath());

            // Notify MediaScanner about the new file
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new MediaScanListener(5));
        } catch (Exception e) {
            Toast.makeText(context, context.getResources().getString(R.string.error_saving_file), Toast.LENGTH_SHORT).show();
            Log.e("StatusFragment", "Error saving file: " + e.getMessage(), e);
        }
    }
}
