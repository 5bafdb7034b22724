/*
 * Implements many unrelated callback and factory interfaces from WebView support, Glide, Material,
 * Play services tasks and others in one class. Each method reads the shared value field, cast to
 * whatever type that method needs. The int kind is fixed at construction and picks a branch only
 * in create(), build(MultiModelLoaderFactory), toString() and the int constructor; every other
 * method ignores it, so the caller must pair the value's type with the interface it hands this
 * delegate to. A group of readers takes notification parameters from a Bundle value, and getParam
 * is the base that the int, boolean, JSON and localized readers build on. The other methods
 * forward WebView messages to a listener, route bottom navigation selections to a home fragment,
 * swap a bottom sheet callback when insets change, and turn settings into a completed task.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewFeatureInternal;
import b8.p_2;

import listeners.SwipeRefreshCallback;

import com.google.android.material.navigation.NavigationBarView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BaseHomeFragmentBinding;

import app.media2.MediaHelper;
import ads.AdGate;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import jd.l_2;

import k9.v_2;

import androidx.appcompat.view.menu.MenuBuilder;

import m9.j_2;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared delegate whose behaviour is selected by {@link #kind}; the wrapped object is held in {@link #value}.
 */
public final class TaggedDelegate implements WebMessageListenerBoundaryInterface, p_2, ByteArrayLoader.Converter, UriLoader.LocalUriFetcherFactory,
                                             ModelLoaderFactory, FactoryPools.Factory, OnApplyWindowInsetsListener, MenuBuilder.Callback, hd.a_2, SuccessContinuation, yf.f_2 {
    /**
     * Selects the branch in create(), build(MultiModelLoaderFactory) and toString(); it cannot
     * change after construction.
     */
    public final int kind;
    /**
     * Holds whatever object the chosen interface method casts it to. If its runtime type does not
     * match the method being called, the cast throws ClassCastException, so each instance should
     * only be used through the interfaces that fit its value.
     */
    public Object value;

    /**
     * Generic constructor that stores both arguments as given, with no check of the value's type
     * or nullness.
     */
    public TaggedDelegate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Glide data class for the byte array converter; it matches convert(), which wraps bytes in a
     * ByteBuffer.
     */
    @Override
    public final Class getDataClass() {return ByteBuffer.class;}

    @Override
    public final Object create() {
        // Kind 6 assembles a k9.u_2 from the fields of an od.d_2 value. Every other kind takes the
        // default branch and ignores value.
        switch (kind) {
            case 6:
                // Each field of the od.d_2 is cast to the type the constructor expects; a
                // mismatched field type throws ClassCastException here.
                od.d_2 deps = (od.d_2) this.value;
                return new k9.u_2((n9.c_2) deps.b, (n9.c_2) deps.c,
                    (n9.c_2) deps.d, (n9.c_2) deps.e, (v_2) deps.f,
                    (k9.x_2) deps.g, (g3.c_2) deps.h);
            default:
                try {
                    // Java platforms are required to provide SHA-256, so in practice the catch
                    // below is not expected to run; if it does, the checked exception is rethrown
                    // unchecked.
                    return new j_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final yf.e_2 c(int size) {return new yf.d_2(size);}

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Asks the wrapped provider factory to create a provider for this WebView, passes it with
        // the interface class to fm.a_2.f, and casts the result to
        // WebViewProviderBoundaryInterface. The value must be a
        // WebViewProviderFactoryBoundaryInterface.
        return (WebViewProviderBoundaryInterface) fm.a_2.f(
            WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.value).createWebView(webView));
    }

    /**
     * Local URI fetcher factory: each call builds a new fetcher from the ContentResolver value and
     * the given URI. UriLoader calls this when the delegate is passed to it in build() with kind
     * 12, so that kind needs a ContentResolver value.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {return new com.bumptech.glide.load.data.a_2(
        (ContentResolver) this.value, uri, 0);}

    /**
     * Wraps the array without copying, so later writes to the byte array show up in the returned
     * buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {return ByteBuffer.wrap(bytes);}

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factories) {
        // Kind 9 and the default both use a c9.c_2 value; kind 11 needs a Resources value and a
        // Uri-to-InputStream loader from the given factories; kind 12 hands this delegate to
        // UriLoader as its fetcher factory.
        switch (this.kind) {
            case 9:
                return new o9.f_2((c9.c_2) this.value, 1);
            case 11:
                // The nested loader is requested from the multi-model factory, so resource IDs
                // resolve through whatever Uri loaders are registered for InputStream.
                return new com.bumptech.glide.load.model.ResourceLoader((Resources) this.value, factories.build(Uri.class, InputStream.class));
            case 12:
                return new UriLoader(this);
            default:
                return new p9.a_2((c9.c_2) this.value);
        }
    }

    /** Holds nothing to release. */
    @Override
    public final void teardown() {}

    /**
     * Reports the features of the wrapped provider factory, unlike getSupportedFeatures() below,
     * which returns a fixed list.
     */
    @Override
    public final String[] g() {return ((WebViewProviderFactoryBoundaryInterface)this.value).getSupportedFeatures();}

    /**
     * Same wrapping pattern as createWebView: the factory's statics object goes through fm.a_2.f
     * with the interface class and is cast to it.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {return (StaticsBoundaryInterface) fm.a_2.f(
        StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.value).getStatics());}

    /**
     * Fixed list of the two features this message listener side declares, independent of value.
     */
    @Override
    public final String[] getSupportedFeatures() {return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};}

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {}

    /**
     * Logs an analytics event named "_ae" with origin "clx", passing the bundle as its parameters;
     * the value must be an AnalyticsConnector.
     */
    @Override
    public final void i(Bundle bundle) {((AnalyticsConnector) this.value).logEvent("clx", "_ae", bundle);}

    /**
     * Accepts "1" or any casing of "true"; a missing key gives null, which parseBoolean treats as
     * false. For example "TRUE" gives true, while "0" or "yes" give false.
     */
    public final boolean getBooleanParam(String key) {
        String param = getParam(key);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Returns null both for a missing or empty parameter and for one that does not parse, so
     * callers cannot tell those cases apart. "12" gives 12; "12.5" logs a warning and gives null.
     */
    public final Integer getIntParam(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {return null;}
        try {
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder("Couldn't parse value of ");
            // The log shows the short key: "gcm.n.badge" appears as "badge".
            message.append(stripNotificationPrefix(key));
            message.append("(");
            message.append(param);
            message.append(") into an int");
            Log.w("NotificationParams", message.toString());
            return null;
        }
    }

    /**
     * Strips the six-character "gcm.n." prefix when present: "gcm.n.title" becomes "title", while
     * "gcm.notification.title" is returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Same null-on-empty and null-on-failure contract as getIntParam; "[\"a\",1]" parses to a
     * two-element array, and "[a" logs a warning and returns null.
     */
    public final JSONArray getJsonArrayParam(String key) {
        String param = getParam(key);
        if (TextUtils.isEmpty(param)) {return null;}
        try {
            return new JSONArray(param);
        } catch (JSONException e) {
            StringBuilder message = new StringBuilder("Malformed JSON for key ");
            message.append(stripNotificationPrefix(key));
            message.append(": ");
            message.append(param);
            message.append(", falling back to default");
            Log.w("NotificationParams", message.toString());
            return null;
        }
    }

    /**
     * Resolves a display string in order: the literal parameter if non-empty, otherwise a string
     * resource named by key + "_loc_key", formatted with arguments from key + "_loc_args". Null
     * means the caller should use its own default.
     */
    public final String getLocalizedParam(Resources resources, String packageName, String key) {
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {return param;}
        String param2 = getParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(param2)) {return null;}
        // getIdentifier returns 0 when no string resource with that name exists in the package,
        // which the next check treats as not found.
        int identifier = resources.getIdentifier(param2, "string", packageName);
        if (identifier == 0) {
            StringBuilder message = new StringBuilder(stripNotificationPrefix(key.concat("_loc_key")));
            message.append(" resource not found: ");
            message.append(key);
            message.append(" Default value will be used.");
            Log.w("NotificationParams", message.toString());
            return null;
        }
        // Each argument is taken with optString, so numbers in the JSON array become their text
        // form. With no args array the resource is returned unformatted.
        JSONArray jsonArrayParam = getJsonArrayParam(key.concat("_loc_args"));
        // An args key that is missing or malformed yields null here, not an empty array.
        String[] args = jsonArrayParam == null ? null : new String[jsonArrayParam.length()];
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                args[i] = jsonArrayParam.optString(i);
            }
        }
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            // Throws MissingFormatArgumentException when the resource has more placeholders than
            // args, for example a "%1$s %2$s" string with one argument; that case logs and returns
            // null.
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            StringBuilder message2 = new StringBuilder("Missing format argument for ");
            message2.append(stripNotificationPrefix(key));
            message2.append(": ");
            message2.append(Arrays.toString(args));
            message2.append(" Default value will be used.");
            Log.w("NotificationParams", message2.toString(), e);
            return null;
        }
    }

    /**
     * The value must be a Bundle, as set by the Bundle constructor. For example, if "gcm.n.title"
     * is absent but "gcm.notification.title" is present, the latter is read; if neither is
     * present, getString returns null.
     */
    public final String getParam(String key) {
        Bundle bundle = (Bundle) this.value;
        // A missing "gcm.n." key falls back to its "gcm.notification." form.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey = key.startsWith("gcm.n.") ? key.replace("gcm.n.", "gcm.notification.") : key;
            if (((Bundle) this.value).containsKey(alternateKey)) {key = alternateKey;}
        }
        return bundle.getString(key);
    }

    /**
     * Static check on an arbitrary bundle: true when either "gcm.n.e" or "gcm.notification.e"
     * holds exactly "1"; a value such as "true" does not count.
     */
    public static boolean isAnalyticsEvent(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(
            bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Lets the parser read the InputStream value, then rewinds it in the finally block so later
     * readers start at the same point. reset() only works if the stream supports marks and was
     * marked before this call; otherwise it throws IOException, and an exception from the finally
     * block replaces any exception from getType.
     */
    public final ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((InputStream) this.value);
        } finally {
            ((InputStream) this.value).reset();
        }
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean isMainFrame,
        InvocationHandler replyHandler) {
        // The raw message handler is passed through fm.a_2.f with the message interface class and
        // cast, so its ports and payload can be read.
        WebMessageBoundaryInterface webMessageBoundaryInterface =
            (WebMessageBoundaryInterface) fm.a_2.f(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        x8.c_2[] portArray = new x8.c_2[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            x8.c_2 port = new x8.c_2();
            port.b =
                    (WebMessagePortBoundaryInterface) fm.a_2.f(WebMessagePortBoundaryInterface.class,
                        portHandler);
            portArray[i] = port;
        }
        WebMessageCompat message;
        // When the WebView supports array buffer messages, the typed payload is read; otherwise
        // only the plain string data is available.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) fm.a_2.f(
                WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            // Payload type 0 carries a string, type 1 an array buffer; other types are dropped.
            int type = payload.getType();
            if (type != 0) {
                if (type == 1) {
                    message = new WebMessageCompat(payload.getAsArrayBuffer());
                } else {
                    message = null;
                }
            } else {
                message = new WebMessageCompat(payload.getAsString());
            }
        } else {
            message = new WebMessageCompat(webMessageBoundaryInterface.getData());
        }
        // A dropped payload type means the listener is not called at all for that message.
        if (message != null) {
            // The reply proxy is fetched or created as a peer of the boundary object, so repeated
            // messages on the same reply handler can reuse one proxy; the listener value must be a
            // WebViewCompat.WebMessageListener.
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface =
                (JsReplyProxyBoundaryInterface) fm.a_2.f(JsReplyProxyBoundaryInterface.class,
                    replyHandler);
            ((WebViewCompat.WebMessageListener) this.value).onPostMessage(webView, message, uri, isMainFrame,
                (JavaScriptReplyProxyImpl) jsReplyProxyBoundaryInterface.getOrCreatePeer(
                    new b8.h_2(jsReplyProxyBoundaryInterface, 0)));
        }
    }

    /**
     * Sets the view to 8 (View.GONE) only while it still has a parent; the call to a(0) on the
     * lc.j_2 value happens either way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((lc.j_2) this.value).a(0);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // The value must be a cc.m_2; without a selection listener in its field g the event is
        // reported as not handled.
        int h = cc.m_2.h;
        NavigationBarView.OnItemSelectedListener listener = ((cc.m_2) this.value).g;
        if (listener == null) {return false;}
        // The listener is expected to be a SwipeRefreshCallback whose field c holds the BaseHome
        // fragment; other types throw ClassCastException.
        BaseHome baseHome = (BaseHome) ((SwipeRefreshCallback) listener).c;
        boolean favoritesTab = BaseHome.isFavoritesTab;
        Intrinsics.checkNotNullParameter(baseHome, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Handled items return false; unknown items return true.
        switch (menuItem.getItemId()) {
            case R.id.menu_more:
                // Every handled case reads baseHome.binding, and checkNotNull throws
                // NullPointerException if it is null, so this must only run while the fragment's
                // view binding exists.
                BaseHomeFragmentBinding moreBoxBinding = baseHome.binding;
                Intrinsics.checkNotNull(moreBoxBinding);
                moreBoxBinding.btntoto.setVisibility(8);
                BaseHomeFragmentBinding moreIconBinding = baseHome.binding;
                Intrinsics.checkNotNull(moreIconBinding);
                moreIconBinding.searchTxt.setVisibility(8);
                // Each tab applies M0 to the subVersion image for subscribed users and w1
                // otherwise.
                if (AdGate.isSubscribed()) {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.M0(subVersion);
                } else {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.w1(subVersion);
                }
                // Clears the fragment's ad-loaded flag, so leaving for a non-video tab always
                // resets it.
                if (baseHome.isAdLoaded()) {baseHome.setAdLoaded(false);}
                BaseHomeFragmentBinding moreTitleBinding = baseHome.binding;
                Intrinsics.checkNotNull(moreTitleBinding);
                baseHome.getVideoPlayerFunction();
                String moreTitle = MediaHelper.getSafeString(baseHome.getActivity(), R.string.more);
                moreTitleBinding.headingTxt.setText(moreTitle);
                baseHome.getVideoPlayerFunction();
                // For this tab the event is tracked before the permission check, so it is logged
                // even when navigation is refused.
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_more");
                BaseHomeFragmentBinding moreCheckedBinding = baseHome.binding;
                Intrinsics.checkNotNull(moreCheckedBinding);
                androidx.fragment.app.FragmentActivity moreActivity = baseHome.getActivity();
                // Navigation to tab 4 needs storage permission and a MainActivity host; with
                // another host nothing further happens and no snackbar is shown.
                if (moreActivity instanceof MainActivity) {
                    if (((MainActivity) moreActivity).hasStoragePermission()) {
                        baseHome.navigateToTab(4);
                        baseHome.getVideoPlayerFunction();
                    } else {
                        ((MainActivity) moreActivity).showSnackbar("Please Allow Permission");
                    }
                }
                break;
            case R.id.menu_music:
                BaseHomeFragmentBinding musicBoxBinding = baseHome.binding;
                Intrinsics.checkNotNull(musicBoxBinding);
                // Music and video show the two header controls; the more, playlist and private
                // tabs hide them with 8 (View.GONE).
                musicBoxBinding.btntoto.setVisibility(View.VISIBLE);
                BaseHomeFragmentBinding musicIconBinding = baseHome.binding;
                Intrinsics.checkNotNull(musicIconBinding);
                musicIconBinding.searchTxt.setVisibility(View.VISIBLE);
                if (AdGate.isSubscribed()) {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.M0(subVersion);
                } else {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.w1(subVersion);
                }
                if (baseHome.isAdLoaded()) {baseHome.setAdLoaded(false);}
                BaseHomeFragmentBinding musicTitleBinding = baseHome.binding;
                Intrinsics.checkNotNull(musicTitleBinding);
                baseHome.getVideoPlayerFunction();
                String musicTitle = MediaHelper.getSafeString(baseHome.getActivity(), R.string.music);
                musicTitleBinding.headingTxt.setText(musicTitle);
                // Music navigates to tab 1 without any permission check.
                baseHome.navigateToTab(1);
                baseHome.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_music");
                break;
            case R.id.menu_playlist:
                BaseHomeFragmentBinding playlistBoxBinding = baseHome.binding;
                Intrinsics.checkNotNull(playlistBoxBinding);
                playlistBoxBinding.btntoto.setVisibility(8);
                BaseHomeFragmentBinding playlistIconBinding = baseHome.binding;
                Intrinsics.checkNotNull(playlistIconBinding);
                playlistIconBinding.searchTxt.setVisibility(8);
                if (AdGate.isSubscribed()) {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.M0(subVersion);
                } else {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.w1(subVersion);
                }
                if (baseHome.isAdLoaded()) {baseHome.setAdLoaded(false);}
                BaseHomeFragmentBinding playlistTitleBinding = baseHome.binding;
                Intrinsics.checkNotNull(playlistTitleBinding);
                baseHome.getVideoPlayerFunction();
                String playlistTitle = MediaHelper.getSafeString(baseHome.getActivity(), R.string.playlist);
                playlistTitleBinding.headingTxt.setText(playlistTitle);
                BaseHomeFragmentBinding playlistCheckedBinding = baseHome.binding;
                Intrinsics.checkNotNull(playlistCheckedBinding);
                androidx.fragment.app.FragmentActivity playlistActivity = baseHome.getActivity();
                // Playlist needs the video read permission; its tracking event is sent only when
                // navigation to tab 2 succeeds.
                if (playlistActivity instanceof MainActivity) {
                    if (((MainActivity) playlistActivity).hasVideoReadPermission()) {
                        baseHome.navigateToTab(2);
                        baseHome.getVideoPlayerFunction();
                        MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_playlist");
                    } else {
                        ((MainActivity) playlistActivity).showSnackbar("Please Allow Permission");
                    }
                }
                break;
            case R.id.menu_private:
                BaseHomeFragmentBinding privateBoxBinding = baseHome.binding;
                Intrinsics.checkNotNull(privateBoxBinding);
                privateBoxBinding.btntoto.setVisibility(8);
                BaseHomeFragmentBinding privateIconBinding = baseHome.binding;
                Intrinsics.checkNotNull(privateIconBinding);
                privateIconBinding.searchTxt.setVisibility(8);
                if (AdGate.isSubscribed()) {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.M0(subVersion);
                } else {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.w1(subVersion);
                }
                if (baseHome.isAdLoaded()) {baseHome.setAdLoaded(false);}
                BaseHomeFragmentBinding privateTitleBinding = baseHome.binding;
                Intrinsics.checkNotNull(privateTitleBinding);
                baseHome.getVideoPlayerFunction();
                String privateTitle = MediaHelper.getSafeString(baseHome.getActivity(), R.string.private_videos);
                privateTitleBinding.headingTxt.setText(privateTitle);
                BaseHomeFragmentBinding privateCheckedBinding = baseHome.binding;
                Intrinsics.checkNotNull(privateCheckedBinding);
                androidx.fragment.app.FragmentActivity privateActivity = baseHome.getActivity();
                if (privateActivity instanceof MainActivity) {
                    // Private videos follow the same gate as playlist and go to tab 3 only with
                    // the video read permission.
                    if (((MainActivity) privateActivity).hasVideoReadPermission()) {
                        baseHome.navigateToTab(3);
                        baseHome.getVideoPlayerFunction();
                        MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_private");
                    } else {
                        ((MainActivity) privateActivity).showSnackbar("Please Allow Permission");
                    }
                }
                break;
            case R.id.menu_video:
                BaseHomeFragmentBinding videoBoxBinding = baseHome.binding;
                Intrinsics.checkNotNull(videoBoxBinding);
                videoBoxBinding.btntoto.setVisibility(View.VISIBLE);
                BaseHomeFragmentBinding videoIconBinding = baseHome.binding;
                Intrinsics.checkNotNull(videoIconBinding);
                videoIconBinding.searchTxt.setVisibility(View.VISIBLE);
                // Traced through the flag: if it starts false, the slider event is tracked and the
                // flag becomes true, then the check below sets it back to false; if it starts
                // true, nothing is tracked and it becomes false. Either way it leaves this branch
                // false.
                if (!baseHome.isAdLoaded()) {
                    baseHome.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent(baseHome.getActivity(), "main_home_sldr");
                }
                baseHome.setAdLoaded(!baseHome.isAdLoaded());
                if (AdGate.isSubscribed()) {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.M0(subVersion);
                } else {
                    BaseHomeFragmentBinding subVersionBinding = baseHome.binding;
                    Intrinsics.checkNotNull(subVersionBinding);
                    ImageView subVersion = (ImageView) subVersionBinding.subVersion;
                    Intrinsics.checkNotNullExpressionValue(subVersion, "binding.subVersion");
                    com.bumptech.glide.f_2.w1(subVersion);
                }
                if (baseHome.isAdLoaded()) {baseHome.setAdLoaded(false);}
                BaseHomeFragmentBinding videoTitleBinding = baseHome.binding;
                Intrinsics.checkNotNull(videoTitleBinding);
                baseHome.getVideoPlayerFunction();
                String videoTitle = MediaHelper.getSafeString(baseHome.getActivity(), R.string.videos);
                videoTitleBinding.headingTxt.setText(videoTitle);
                // Video navigates to tab 0 without any permission check.
                baseHome.navigateToTab(0);
                baseHome.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(baseHome.getActivity(), "main_bottom_video");
                break;
            default:
                return true;
        }
        return false;
    }

    /**
     * Returns a copy of the Bundle value that keeps only keys starting with "google.c.a." plus
     * "from". For example, {from, google.c.a.e, gcm.n.title} gives {from, google.c.a.e}. The keys
     * are iterated from the original while removals go to the copy, so the bundle being iterated
     * is never modified.
     */
    public final Bundle filterExtras() {
        Bundle bundle = new Bundle((Bundle) this.value);
        Iterator it = ((Bundle) this.value).keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {bundle.remove(key);}
        }
        return bundle;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The value must be an ob.g_2 dialog whose field o holds the current callback and h its
        // BottomSheetBehavior.
        ob.g_2 dialog = (ob.g_2) this.value;
        ob.f_2 previousCallback = dialog.o;
        // The old callback is removed before a new one is built from the latest insets, so
        // repeated inset passes never leave more than one of these callbacks registered.
        if (previousCallback != null) {dialog.h.removeBottomSheetCallback(previousCallback);}
        dialog.o = new ob.f_2(dialog.k, insets);
        // Set up against the dialog window before it is registered, so the behavior only notifies
        // a callback that is already prepared.
        dialog.o.e(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.h;
        ob.f_2 callback = dialog.o;
        bottomSheetBehavior.addBottomSheetCallback(callback);
        // Returns the insets unchanged, so they are not consumed and still reach child views.
        return insets;
    }

    @Override
    public final Task then(Object obj) {
        Task taskForResult;
        com.google.firebase.crashlytics.internal.settings.Settings settings = (com.google.firebase.crashlytics.internal.settings.Settings) obj;
        // Both branches return an already completed task with a null result, so the chain
        // continues whether or not settings arrived; only the non-null path runs the work on the
        // owner's l_2 and completes its q task source.
        if (settings != null) {
            yb.c_2 owner = (yb.c_2) this.value;
            l_2.a((l_2) owner.d);
            l_2 controller = (l_2) owner.d;
            controller.m.u(null, controller.e.a);
            ((l_2) owner.d).q.trySetResult(null);
            taskForResult = Tasks.forResult(null);
            return taskForResult;
        }
        // Null settings are only logged here; the owner's q task source is not completed on this
        // path.
        Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        taskForResult = Tasks.forResult(null);
        return taskForResult;
    }

    @Override
    public final String toString() {
        // Only kind 27 has a Field value, set by the Field constructor, and prints that field;
        // other kinds use Object's identity string.
        switch (this.kind) {
            case 27:
                return ((Field) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reads the required "settings_version" integer; getInt throws JSONException if it is missing
     * or not a number. Version 3 selects the wl.v_2 transform, and any other version, such as 2,
     * logs an error and selects the cc.c_2 fallback. Either transform then receives the wl.v_2
     * value and the same JSON.
     */
    public final com.google.firebase.crashlytics.internal.settings.Settings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        qd.c_2 transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                null);
            transform = new cc.c_2(4);
        } else {
            transform = new wl.v_2(4);
        }
        return transform.f((wl.v_2) this.value, json);
    }

    /**
     * Fixes kind 22 for an od.d_2 value.
     */
    public TaggedDelegate(od.d_2 value) {
        this.kind = 22;
        this.value = value;
    }

    /**
     * Rejects a null Field with NullPointerException before anything is stored; kind 27 is what
     * makes toString() print the field.
     */
    public TaggedDelegate(Field value) {
        this.kind = 27;
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Kind 26 for the notification parameter readers. A new Bundle is built from the argument, so
     * later put or remove calls on the caller's bundle do not change what getParam sees.
     */
    public TaggedDelegate(Bundle bundle) {
        this.kind = 26;
        this.value = new Bundle(bundle);
    }

    /**
     * Picks the value from the kind: 10 gets a new HashMap; 29, 14 and 15 leave it null; 13 gets a
     * new c9.c_2(); any other kind, for example 9, gets a c9.c_2 built with this delegate and 6.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 29) {
                switch (kind) {
                    case 13:
                        this.value = new c9.c_2();
                        return;
                    case 14:
                        return;
                    case 15:
                        this.value = null;
                        return;
                    default:
                        // The new object receives this delegate while the constructor is still
                        // running, before the constructor returns.
                        this.value = new c9.c_2(this, 6);
                        return;
                }
            }
            return;
        }
        this.value = new HashMap<>();
    }

}
