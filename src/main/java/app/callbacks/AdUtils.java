/*
 * Gathers small static helpers that each fold a repeated call sequence into one call. They build
 * strings with StringBuilder and pass them to logging calls, or add two or three ints to a library
 * result for a tag. Others wrap one or two int entries in a JSONObject, build RelativeLayout
 * parameters with one rule, or read a binder wrapper from a Parcel. No state is shared, so the
 * methods can be called in any order.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.applovin.impl.pc_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sj_2;
import com.applovin.mediation.MaxAdListener;
import com.bytedance.sdk.component.adexpress.dynamic.vG.so;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzhaj;
import com.google.android.gms.internal.cast.zztc;
import com.google.android.gms.internal.play_billing.zzbi;
import com.googlecode.mp4parser.RequiresParseDetailAspect;

import aspects.TraceTarget;
import app.download.sheet.Checks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class AdUtils {
    public static void logIndexed(String prefix, int value, String tag) {
        zzea.zzf(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The suffix goes after the text, the reverse of the parameter order; a null suffix appends as
     * "null", while a null text throws NullPointerException.
     */
    public static void logConcat(String suffix, String text, String tag) {
        zzea.zzf(tag, text.concat(String.valueOf(suffix)));
    }

    /**
     * Adds size and value to the result zzbi.zzx gives for tag; int addition wraps silently on
     * overflow.
     */
    public static int computeSize(int tag, int size, int value) {
        return zzbi.zzx(tag) + size + value;
    }

    public static int computeOffset(int tag, int size, int value) {
        return zzhaj.zzD(tag) + size + value;
    }

    public static int computeTotal(int tag, int size, int value, int extra) {
        return zzbi.zzx(tag) + size + value + extra;
    }

    /**
     * The result can be negative, e.g. key "abc" with delta 5 gives -2.
     */
    public static int lengthMinus(String key, String name, int delta) {
        Checks.checkNotNullExpressionValue(key, name);
        return key.length() - delta;
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) sets a rule that takes no anchor view.
        params.addRule(rule);
        return params;
    }

    public static sj_2 createTimedValue(TimeUnit unit, long duration, String message) {
        // The duration is converted to milliseconds and boxed before the call, e.g. 2 SECONDS
        // becomes 2000.
        return sj_2.a(message, Long.valueOf(unit.toMillis(duration)));
    }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        // The binder must be read before recycle; after this call the caller must not touch the
        // parcel again.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static Object getExtraParameter(com.applovin.impl.sdk.j_2 sdk, String key) {
        return sdk.i0().getExtraParameters().get(key);
    }

    public static String substringRange(int start, int offset, String text, int begin) {
        // The end index is start plus offset and the begin index is the last argument, e.g.
        // "abcdef" with begin 1, start 2, offset 2 gives "bcd".
        return text.subSequence(begin, start + offset).toString();
    }

    public static String appendMediationInfo(com.applovin.impl.mediation.g_2 adapter, StringBuilder builder,
            String separator, Bundle bundle) {
        // The builder is changed in place, so the result also holds anything it already contained;
        // the bundle is appended through its toString.
        builder.append(com.applovin.impl.mediation.g_2.c(adapter));
        builder.append(separator);
        builder.append(bundle);
        return builder.toString();
    }

    public static String classNameConcat(Number number, String suffix) {
        // An Integer with suffix "!" gives "java.lang.Integer!".
        return number.getClass().getName().concat(suffix);
    }

    public static String concatFour(String first, int second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String exceptionMessage(String a, String b, Exception exception, String message) {
        Checks.checkNotNullExpressionValue(a, b);
        // a and b are used only by the check; getMessage can be null for exceptions built without
        // a message.
        return Checks.stringPlus(exception.getMessage(), message);
    }

    public static String appendListAndChar(StringBuilder builder, List items, char separator) {
        builder.append(items);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Every element is cast to CharSequence, so another element type throws ClassCastException; an
     * empty list gives "".
     */
    public static String joinWithComma(List items) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                // Breaking before the comma is appended keeps a trailing comma off, e.g. ["a",
                // "b", "c"] gives "a,b,c".
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) ",");
            }
        }
        return builder.toString();
    }

    public static StringBuilder newTracedBuilder(TraceTarget target, String text) {
        // The aspect's before hook runs with the target before the builder is created.
        RequiresParseDetailAspect.aspectOf().before(target);
        return new StringBuilder(text);
    }

    public static StringBuilder appendAndCopy(StringBuilder source, String append, StringBuilder other, String copy) {
        source.append(append);
        other.append(source.toString());
        // Both source and other are changed, but the returned builder is new and holds only copy.
        return new StringBuilder(copy);
    }

    public static HashMap singletonMap(String key, String value) {
        // Unlike Collections.singletonMap, the result is a mutable HashMap.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static JSONObject toJsonSingle(String key, int value) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(key, value);
            return obj;
        } catch (Throwable throwable) {
            // JSONObject.put declares JSONException; it is rethrown unchanged instead of being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    public static JSONObject toJsonPair(String key1, int value1, String key2, int value2) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(key1, value1);
            // If key2 equals key1, this put replaces the first value.
            obj.put(key2, value2);
            return obj;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzu.zzB().currentTimeMillis());
    }

    public static void logWithPrefix(String prefix, int value, String tag) {
        pc_2.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void sendFormatted(String prefix, String text, p_2 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(text).toString());
    }

    public static void logPrefixed(String prefix, String text, String tag) {
        pc_2.d(tag, new StringBuilder(prefix).append(text).toString());
    }

    public static void appendListenerAndSend(StringBuilder builder, MaxAdListener listener, p_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    public static boolean equalsDisplayName(so source, String name) {
        // TextUtils.equals counts two nulls as equal and null against non-null as unequal.
        return TextUtils.equals(source.Wyp().icD(), name);
    }

    public static int computeLayoutValue(int tag, int size, int value) {
        return zztc.zzx(tag) + size + value;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable propagates as it is; the RuntimeException
        // return type lets callers write throw in front of the call.
        throw (T) throwable;
    }
}
