package app.network3;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import pl.l0_2;
import pl.r0_2;
import pl.s0_2;
import pl.y_2;

import ul.e_2;

/**
 * One interceptor type serves two roles chosen by mode: 0 decorates the outgoing request, and
 * every other value passes the request on and may rewrite the response.
 */
public final class HeaderInterceptor implements Interceptor {
    public final int mode;

    public HeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final s0_2 intercept(Chain chain) {
        switch (this.mode) {
            case 0:
                // Adds the JSON accept header and the authorization header to the request.
                e_2 realChain = (e_2) chain;
                l0_2 requestBuilder = realChain.e.b();
                requestBuilder.d("Accept", "application/json");
                requestBuilder.d("Authorization", "Bearer YOUR_API_TOKEN");
                return realChain.b(requestBuilder.b());
            default:
                // A response without a positive max-age gets a ten-minute cache header instead.
                e_2 realChain2 = (e_2) chain;
                s0_2 response = realChain2.b(realChain2.e);
                // Responses failing this check are rebuilt; all others are returned exactly as
                // received.
                if (response.a().c <= 0) {
                    r0_2 responseBuilder = response.e();
                    responseBuilder.f.f("Pragma");
                    responseBuilder.f.f("Expires");
                    responseBuilder.f.f("Cache-Control");
                    // The value is always "max-age=600, only-if-cached, max-stale=0", and 600
                    // seconds is the ten minutes. Locale.ENGLISH keeps the digits ASCII on any
                    // device locale.
                    String cacheControl = String.format(Locale.ENGLISH, "max-age=%d, only-if-cached, max-stale=%d",
                            Arrays.copyOf(new Object[]{Long.valueOf(600L), Integer.valueOf(0)}, 2));
                    Intrinsics.checkNotNullExpressionValue(cacheControl, "format(...)");
                    y_2 headers = responseBuilder.f;
                    bk.e_2.d("Cache-Control");
                    bk.e_2.e(cacheControl, "Cache-Control");
                    headers.f("Cache-Control");
                    headers.c("Cache-Control", cacheControl);
                    response = responseBuilder.a();
                }
                return response;
        }
    }
}
