/*
 * Packs several unrelated single-method callbacks into one final class, so one instance can fill
 * whichever listener slot needs it. The kind given at construction picks the branch in apply,
 * decode, invoke, onNativeAdLoaded and then, and the other callbacks ignore it. The only state it
 * writes outside itself is the set of static NativeAd fields on Splash. onNativeAdLoaded fills
 * those fields, and a later load of the same kind overwrites them. The serialization, JSON parsing
 * and Task continuation keep no state of their own beyond what they delegate.
 */
package ads;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.x0_2;
import com.project.videomusicplayer.ui.fragments.Splash;
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment;
import com.vungle.ads.internal.util.n_2;
import com.vungle.ads.internal.util.o_2;

import app.download.sheet.Checks;
import extras.FragmentExtras;
import listeners.PayloadListener;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import payloads.Payload;
import payloads.Source;
import androidx.viewpager2.widget.ViewPager2.PageTransformer;
import com.google.android.datatransport.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;

public final class CallbackHub implements JsonDecoder, PageTransformer, Continuation, OnSuccessListener,
        Transformer, OnPaidEventListener, NativeAd.OnNativeAdLoadedListener, FragmentResultListener, n_2, PayloadListener {
    /**
     * Fixed for the life of the instance. A value that matches no case in a switch falls to that
     * switch's default branch, so kind 13, for example, stores a loaded native ad as
     * Splash.nativeAdSlide1.
     */
    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    public CallbackHub(Source source, int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 turns a Crashlytics report into UTF-8 JSON bytes. Any other kind serializes a
     * messaging client event as protobuf. A wrong argument type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                CrashlyticsReport report = (CrashlyticsReport) obj;
                return new CrashlyticsReportJsonTransform().reportToJson(report).getBytes(Charset.forName("UTF-8"));
            default:
                MessagingClientEventExtension messageWrapper = (MessagingClientEventExtension) obj;
                // Calling getClass() on a null argument throws NullPointerException, so a null
                // event fails here before any stream is created.
                messageWrapper.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderDoNotUse.encode(messageWrapper, byteArrayOutputStream);
                } catch (IOException unused) {
                    // an encoding failure yields whatever was written so far
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The request key goes to Checks.checkNotNull before the bundle is read. The bundle itself
        // is dereferenced without a check, so a null bundle throws NullPointerException.
        Checks.checkNotNull(str, "<anonymous parameter 0>");
        bundle.getBoolean("refresh");
    }

    @Override
    public final Object decode(JsonReader jsonReader) throws IOException {
        // Kind 0 parses one BinaryImage object by hand, and every other kind hands the reader to
        // ReportJsonTransform.parse.
        switch (this.kind) {
            case 0:
                jsonReader.beginObject();
                long size = 0;
                long baseAddress = 0;
                // bit 0: baseAddress read, bit 1: size read
                byte setFields = 0;
                String name = null;
                String uuid = null;
                // Reads keys in any order and skips unknown ones.
                // {"baseAddress":4096,"size":512,"name":"lib","extra":1} sets both bits and leaves
                // uuid null. If a key repeats, its last value wins.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "baseAddress":
                            long nextLong = jsonReader.nextLong();
                            setFields = (byte) (setFields | 1);
                            baseAddress = nextLong;
                            break;
                        case "size":
                            setFields = (byte) (setFields | 2);
                            size = jsonReader.nextLong();
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "uuid":
                            // Flag 2 is Base64.NO_WRAP, and the decoded bytes are read as UTF-8
                            // text. A malformed Base64 string makes Base64.decode throw
                            // IllegalArgumentException.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            uuid = new String(decode, Charset.forName("UTF-8"));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject has to follow the loop so the reader ends up just past this object for
                // its caller.
                jsonReader.endObject();
                // uuid is optional and may still be null here. baseAddress, size and name are
                // required. A value of 0 counts as present, because the bits record that a key was
                // read, not what it held.
                if (setFields == 3 && name != null) {
                    return CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                            .setBaseAddress(baseAddress).setSize(size).setName(name).setUuid(uuid).build();
                }
                // Lists each missing required key. An object holding only "name" yields "
                // baseAddress size", which goes with the prefix to FragmentExtras.join for the
                // exception message.
                StringBuilder sb = new StringBuilder();
                if ((setFields & 1) == 0) {
                    sb.append(" baseAddress");
                }
                if ((setFields & 2) == 0) {
                    sb.append(" size");
                }
                if (name == null) {
                    sb.append(" name");
                }
                throw new IllegalStateException(FragmentExtras.join("Missing required properties:", sb));
            default:
                return ReportJsonTransform.parse(jsonReader);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Every kind does the same two things. The cast to Payload throws ClassCastException for
        // any other type, and getClass() throws NullPointerException on null. Nothing else
        // happens.
        switch (this.kind) {
            case 0:
                ((Payload) obj).getClass();
                return;
            case 1:
                ((Payload) obj).getClass();
                return;
            case 2:
                ((Payload) obj).getClass();
                return;
            case 3:
                ((Payload) obj).getClass();
                return;
            case 4:
                ((Payload) obj).getClass();
                return;
            default:
                ((Payload) obj).getClass();
                return;
        }
    }

    /**
     * Kind 9 is the status saver demo's page transformer. The first commit holds no transform for it,
     * so each page keeps the place and look that ViewPager2 gives it.
     */
    @Override
    public final void transformPage(android.view.View page, float position) {
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Each kind writes one static slot on Splash and replaces whatever ad was there: 11 goes
        // to nativeAdSlide2, 12 and default to nativeAdSlide1, 14 to nativeAdSlide3, 15 to
        // nativeAdSlide1Alt and 16 to nativeAdFull2.
        switch (this.kind) {
            case 11:
                NativeAd nativeAd2 = Splash.nativeAdSlide1;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdSlide2 = nativeAd;
                return;
            case 12:
                NativeAd nativeAd3 = Splash.nativeAdSlide1;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdSlide1 = nativeAd;
                return;
            case 14:
                NativeAd nativeAd4 = Splash.nativeAdSlide1;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdSlide3 = nativeAd;
                return;
            case 15:
                NativeAd nativeAd5 = Splash.nativeAdSlide1;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdSlide1Alt = nativeAd;
                return;
            case 16:
                NativeAd nativeAd6 = Splash.nativeAdSlide1;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdFull2 = nativeAd;
                return;
            default:
                int defaultIndex = OnboardingFragment.DEFAULT_INDEX;
                Checks.checkNotNull(nativeAd, "nativeAd");
                Splash.nativeAdSlide1 = nativeAd;
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The AdValue is only passed to the null check, and its amount and currency are not read.
        Checks.checkNotNull(adValue, "it");
        Log.d("ADS_LOGS", "Native Ad impression recorded.");
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an AppSetIdInfo or the cast throws ClassCastException. It is then
        // handed to x0_2.a.
        x0_2.a((AppSetIdInfo) obj);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Delegates wholly to o_2.a with the given stream.
        return o_2.a(inputStream);
    }

    @Override
    public final Object then(Task task) {
        // The task is never inspected, not even for success. Kind 4 yields the boxed Integer 403
        // and every other kind yields -1.
        switch (this.kind) {
            case 4: {
                return 403;
            }
            default: {
                return -1;
            }
        }
    }
}
