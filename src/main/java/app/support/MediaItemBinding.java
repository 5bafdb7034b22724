/*
 * Packs several unrelated roles into one holder: its six Object fields take whatever types the
 * chosen constructor or factory stored, and kind records which one ran. The view factories bind
 * and inflate fetch required children by ID and throw, naming the first one missing. For kind 3,
 * sendRequest fills a request bundle through populateBundle and hands it to the stored Rpc, while
 * handleResult turns a reply bundle into a token or an IOException. Kind 0 keeps drawable-ID
 * tables for getTintList. Kind 1 merges snapshots in updateState and posts the result once its
 * pending count falls to zero.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.firebase.inject.Provider;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;
import views.ViewFinder;
import app.dispatch2.Dispatcher;
import app.dispatch2.StateSnapshot;
import app.dispatch2.StateSnapshotBuilder;
import android.os.Handler;
import com.airbnb.lottie.model.MutablePair;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.airbnb.lottie.utils.Logger;
import app.metadata.AppMetadata;
import app.task.PreconditionChecker;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.io.IOException;
import java.util.Objects;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;

public final class MediaItemBinding {
    /**
     * Set to 0 by the tint-table constructor, 1 by the dispatcher constructor, 2 by the
     * drawable-callback constructor, 3 by the Firebase constructor, 7 by bind and 8 by inflate.
     * getRootView switches on it, but every case returns the same cast.
     */
    public int kind;
    public final Object root;
    public final Object extra;
    public final Object listener;
    public final Object settings;
    /**
     * Non-final because its role varies: kind 1 holds an AtomicInteger pending count here, kind 2
     * leaves it null, and kinds 7 and 8 hold a TextView.
     */
    public Object counter;
    /**
     * In kind 1, updateState replaces it with each merged snapshot; the other kinds assign it only
     * at construction.
     */
    public Object state;

    /**
     * Stores its arguments as given. bind, inflate and the Firebase constructor all go through it,
     * and each chooses the kind passed last.
     */
    public MediaItemBinding(Object root, Object extra, Object listener, Object settings, Object counter, Object state, int kind) {
        this.kind = kind;
        this.root = root;
        this.extra = extra;
        this.listener = listener;
        this.settings = settings;
        this.counter = counter;
        this.state = state;
    }

    /**
     * Linear scan that returns on the first match, so duplicates are harmless and an empty array
     * gives false. A null array throws NullPointerException from the for-each. getTintList calls
     * it with the kind 0 tables.
     */
    public static boolean contains(int value, int[] values) {
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the five children in a fixed order and stops at the first null, so id still holds the
     * ID that failed. For example, if iv_cancel is absent, iv_play_pause and both text views are
     * never looked up. On success the root goes to root, imageView14 to extra, iv_cancel to
     * listener, iv_play_pause to settings, the artist text to counter and the title text to state,
     * with kind 7.
     */
    public static MediaItemBinding bind(View view) {
        int id = R.id.imageView14;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, view);
        if (imageView != null) {
            id = R.id.iv_cancel;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView2 != null) {
                id = R.id.iv_play_pause;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(id, view);
                if (imageView3 != null) {
                    id = R.id.tv_songArtist;
                    TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
                    if (textView != null) {
                        id = R.id.tv_songTitle;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                        if (textView2 != null) {
                            return new MediaItemBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2, 7);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the resource name of that ID makes the message point
        // at the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The continuation runs on the completing thread and turns the response bundle into the token.
     */
    public final Task handleResult(Task<?> task) {
        // getResult(IOException.class) rethrows an IOException failure of the input task
        // unchanged, so it becomes the failure of the returned task.
        return task.continueWith(Runnable::run, t -> handleResponse((Bundle) t.getResult(IOException.class)));
    }

    // The token, or "unregistered"; an error in the response (or no response) is thrown.
    private static String handleResponse(Bundle data) throws IOException {
        // Keys are tried in priority order: a registration_id wins even when error is also
        // present, then unregistered, then error. A null bundle skips all of them and ends in
        // SERVICE_NOT_AVAILABLE.
        if (data != null) {
            String token = data.getString("registration_id");
            if (token != null) {
                return token;
            }
            String unregistered = data.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = data.getString("error");
            // The RST code is reported as INSTANCE_ID_RESET; any other non-null error string
            // becomes the exception message as it is.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            // A bundle with none of the three keys is logged with a fresh Throwable for a stack
            // trace. It then falls through to the same SERVICE_NOT_AVAILABLE as a null bundle.
            Log.w("FirebaseMessaging", "Unexpected response: " + data, new Throwable());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /** The binding's root view, as a generated binding's getRoot(). */
    public final ConstraintLayout getRoot() {
        // Meaningful only for the view kinds 7 and 8, where root holds the ConstraintLayout; the
        // other kinds store a non-view object there.
        return (ConstraintLayout) root;
    }

    /**
     * Every case returns the same cast of root, so the result doesn't depend on kind.
     */
    public final ConstraintLayout getRootView() {
        switch (kind) {
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            case 6:
                return (ConstraintLayout) root;
            case 7:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Requires the kind 3 field layout: root a FirebaseApp, extra AppMetadata, state the
     * installations API, counter the heartbeat provider and settings the user-agent provider. It
     * blocks on installation tasks through Tasks.await, so it has to run off the main thread. The
     * bundle is filled in place, and keys already present are overwritten.
     */
    public final void populateBundle(Bundle bundle, String sender, String scope) throws InterruptedException, ExecutionException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        // subtype repeats the sender value.
        bundle.putString("subtype", sender);
        FirebaseApp appInstance = (FirebaseApp) root;
        bundle.putString("gmp_app_id", appInstance.getOptions().getApplicationId());
        AppMetadata metadata = (AppMetadata) extra;
        int gmsVersionCode;
        synchronized (metadata) {
            // Zero means not read yet. If getPackageInfo returns null, the field stays zero, so
            // the lookup repeats on the next call and "0" is sent in the meantime.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo packageInfo = metadata.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersionCode = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersionCode));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((AppMetadata) extra).getAppVersionCode());
        AppMetadata metadata2 = (AppMetadata) extra;
        String appVersionName;
        synchronized (metadata2) {
            // Loaded lazily like the version code. The null check and the read share one lock, so
            // two callers can't both load it and the read sees the loaded value.
            if (((String) metadata2.appVersionName) == null) {
                metadata2.loadVersionInfo();
            }
            appVersionName = (String) metadata2.appVersionName;
        }
        bundle.putString("app_ver_name", appVersionName);
        FirebaseApp appInstance2 = (FirebaseApp) root;
        String appName = appInstance2.getName();
        // Sent as it is when SHA-1 is unavailable, so the key is always present.
        String appNameHash = "[HASH-ERROR]";
        try {
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        // A failed or empty auth token is only logged and the header is left out; the request
        // still goes ahead.
        try {
            String authToken = ((InstallationTokenResult) Tasks.await(((FirebaseInstallationsApi) state).getToken(false))).getToken();
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        // Unlike the token, the installation ID is awaited outside any catch. Its failure
        // therefore propagates to sendRequest, which returns a failed task.
        bundle.putString("appid", (String) Tasks.await(((FirebaseInstallationsApi) state).getId()));
        bundle.putString("cliv", "fcm-24.0.3");
        HeartBeatInfo heartbeatInfo = (HeartBeatInfo) ((Provider) counter).get();
        UserAgentPublisher userAgentSource = (UserAgentPublisher) ((Provider) settings).get();
        // When either provider yields null, only the heartbeat headers are left out; all earlier
        // keys are already set.
        if (heartbeatInfo == null || userAgentSource == null) {
            return;
        }
        // The first call on a new day reports a heartbeat; later calls that day report NONE and
        // add no heartbeat headers.
        HeartBeatInfo.HeartBeat heartBeat = heartbeatInfo.getHeartBeatCode("fire-iid");
        if (heartBeat != HeartBeatInfo.HeartBeat.NONE) {
            bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartBeat.getCode()));
            bundle.putString("Firebase-Client", userAgentSource.getUserAgent());
        }
    }

    /**
     * Turns a failure while building the bundle into a failed Task instead of throwing; otherwise
     * it returns the Rpc's send task for the filled bundle.
     */
    public final Task sendRequest(Bundle bundle, String sender, String scope) {
        try {
            populateBundle(bundle, sender, scope);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
        return ((Rpc) listener).send(bundle);
    }

    /**
     * Kind 2 layout: root is a fresh MutablePair, extra and listener are empty HashMaps, state is
     * the ".ttf" string, counter is null, and settings is the AssetManager of the callback view's
     * context. A callback that isn't a View leaves settings null and only logs a warning.
     */
    public MediaItemBinding(Drawable.Callback callback) {
        kind = 2;
        root = new MutablePair();
        extra = new HashMap();
        listener = new HashMap();
        state = ".ttf";
        counter = null;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            settings = null;
        } else {
            settings = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Kind 1: settings keeps the starting snapshot as a fixed baseline, while state begins as the
     * same object and is replaced by each merge. The pending counter starts at zero, so it must be
     * raised above zero before updateState runs.
     */
    public MediaItemBinding(Dispatcher dispatcher, Handler mainHandlerHolder, Handler handlerPoster, StateSnapshot snapshot) {
        kind = 1;
        root = dispatcher;
        extra = mainHandlerHolder;
        listener = handlerPoster;
        settings = snapshot;
        state = snapshot;
        counter = new AtomicInteger();
    }

    /**
     * Kind 0 fills the fields with drawable-ID arrays. getTintList consults extra for
     * colorControlNormal tinting, counter for the default tint list and state for checkable
     * buttons.
     */
    public MediaItemBinding() {
        kind = 0;
        int[] drawables = {R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        root = drawables;
        extra = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        listener = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        settings = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        counter = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        state = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Kind 3: the Rpc is built from the app's application context. The user-agent provider lands
     * in settings and the heartbeat provider in counter, matching the casts in populateBundle.
     */
    public MediaItemBinding(FirebaseApp appInstance, AppMetadata metadata, Provider userAgentProvider, Provider heartbeatInfoProvider, FirebaseInstallationsApi installationsApi) {
        this(appInstance, metadata, new Rpc(contextOf(appInstance)), userAgentProvider, heartbeatInfoProvider, installationsApi, 3);
    }

    // Checks that the app instance is still usable before reading its context.
    private static Context contextOf(FirebaseApp appInstance) {
        return appInstance.getApplicationContext();
    }

    /**
     * Returns the tint list for a drawable ID, or null when none applies. Exact IDs are tested
     * first, then membership in the kind 0 tables, then the seekbar thumb. An ID that has an exact
     * match and is also listed in a table therefore gets the exact match's tint.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // Three entries: disabled, checked, then the empty set. A ColorStateList takes the
            // first entry whose states match, so the empty set placed last acts as the fallback.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A missing or single-colour theme list can't supply a disabled colour, so that colour
            // is derived from the attribute instead. A stateful list supplies both its disabled
            // and default colours directly.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                int[] disabledStates = ThemeColors.DISABLED_STATE_SET;
                states[0] = disabledStates;
                colors[0] = thumbColors.getColorForState(disabledStates, 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base of 0 is fully transparent, so the pressed and focused colours come out as the
            // plain highlight and the resting state shows nothing.
            return createColorStateList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        }
        // These casts assume the kind 0 arrays; on any other kind they throw ClassCastException.
        if (contains(resId, (int[]) extra)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (contains(resId, (int[]) counter)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains(resId, (int[]) state)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Merges one partial snapshot into state. Only fields that differ from the baseline in
     * settings are copied, so a later call repeating a baseline value keeps an earlier change.
     * With baseline primaryValue 5, a call with 7 sets 7, and a following call with 5 leaves 7.
     * synchronized makes each decrement, merge and check one unit.
     */
    public final synchronized void updateState(StateSnapshot snapshot) {
        int pendingBefore = ((AtomicInteger) counter).getAndDecrement();
        // The count before decrementing must be positive, so each call has to be matched by an
        // earlier increment.
        PreconditionChecker.checkState(pendingBefore > 0);
        StateSnapshotBuilder builder = ((StateSnapshot) state).buildUpon();
        // Compared with the baseline in settings, not with the current state, which may already
        // hold earlier changes.
        if (!Objects.equals(snapshot.source, ((StateSnapshot) settings).source)) {
            builder.setSource(snapshot.source);
        }
        if (!Objects.equals(snapshot.target, ((StateSnapshot) settings).target)) {
            builder.setTarget(snapshot.target);
        }
        int primaryValue = snapshot.primaryValue;
        Object initial = settings;
        if (primaryValue != ((StateSnapshot) initial).primaryValue) {
            builder.primaryValue = primaryValue;
        }
        int secondaryValue = snapshot.secondaryValue;
        if (secondaryValue != ((StateSnapshot) initial).secondaryValue) {
            builder.secondaryValue = secondaryValue;
        }
        StateSnapshot updated = builder.build();
        // updated is a local, so the posted lambda delivers this merge even if state is replaced
        // again before the lambda runs.
        state = updated;
        // Posts only on the call that takes the count to zero, and only if the result differs from
        // the baseline. With a count of 2, the first call leaves 1 and returns; the second leaves
        // 0 and posts.
        if (((AtomicInteger) counter).get() != 0 || ((StateSnapshot) initial).equals(updated)) {
            return;
        }
        Object poster = listener;
        // The poster's thread hands the merged snapshot to the main handler, which delivers it.
        ((Handler) poster).post(() -> ((Handler) extra).post(() -> ((Dispatcher) root).onStateChanged(updated)));
    }

    /**
     * Four entries in match order: disabled, pressed, focused, default. Pressed and focused both
     * composite the theme highlight over baseColor. The disabled colour comes from
     * colorButtonNormal whatever baseColor is.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int disabledColor = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = ThemeColors.DISABLED_STATE_SET;
        colors[0] = disabledColor;
        states[1] = ThemeColors.PRESSED_STATE_SET;
        colors[1] = ColorUtils.compositeColors(highlightColor, baseColor);
        states[2] = ThemeColors.FOCUSED_STATE_SET;
        colors[2] = ColorUtils.compositeColors(highlightColor, baseColor);
        states[3] = ThemeColors.EMPTY_STATE_SET;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer rating drawable from star and half-star images sized to a square of
     * sizeRes pixels. An image that is already a BitmapDrawable of exactly that size is used
     * directly. Anything else, such as a 48 by 48 bitmap when 36 px is asked for, is drawn into a
     * new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal drawableLoader, Context context, int sizeRes) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        Bitmap createBitmap;
        BitmapDrawable bitmapDrawable3;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable starDrawable = drawableLoader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = drawableLoader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        if ((starDrawable instanceof BitmapDrawable) && ((BitmapDrawable) starDrawable).getIntrinsicWidth() == dimensionPixelSize && ((BitmapDrawable) starDrawable).getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) starDrawable;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the repeat
            // tile mode set below doesn't change the background layer.
            bitmapDrawable2 = new BitmapDrawable(((BitmapDrawable) starDrawable).getBitmap());
        } else {
            createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(canvas);
            BitmapDrawable bitmapDrawable4 = new BitmapDrawable(createBitmap);
            bitmapDrawable = bitmapDrawable4;
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
        }
        // Repeating horizontally lets the progress layer tile stars across the bar's width; the
        // half star and the background keep the default mode.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        if ((halfStarDrawable instanceof BitmapDrawable) && ((BitmapDrawable) halfStarDrawable).getIntrinsicWidth() == dimensionPixelSize && ((BitmapDrawable) halfStarDrawable).getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) halfStarDrawable;
        } else {
            createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(canvas2);
            bitmapDrawable3 = new BitmapDrawable(createBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        // Layer order matters: index 0 is the background, 1 the half-star secondary progress and 2
        // the tiled progress. Each is tagged with the platform ID a progress bar uses to find it.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Inflates the grid item without attaching it, so viewGroup only supplies layout parameters.
     * Children are checked in the order menu, thumbnail, title, videos_count, and the first
     * missing one is named in the exception. The root layout is stored in both root and listener,
     * with kind 8.
     */
    public static MediaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.music_folder_item_grid, viewGroup, false);
        int id = R.id.menu;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, inflate);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            id = R.id.thumbnail;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(id, inflate);
            if (imageFilterView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(id, inflate);
                if (textView != null) {
                    id = R.id.videos_count;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(id, inflate);
                    if (textView2 != null) {
                        return new MediaItemBinding(constraintLayout, imageView, constraintLayout, imageFilterView, textView, textView2, 8);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null mode falls back to SRC_IN, AppCompat's default tint mode.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        // mutate gives the drawable its own state, so the colour filter doesn't spread to other
        // drawables loaded from the same resource.
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode));
    }
}
