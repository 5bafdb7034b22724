/*
 * Adds headers to OkHttp traffic, with the behaviour fixed by the mode given at construction. Mode
 * 0 rebuilds each outgoing request with a JSON Accept header and a bearer Authorization header,
 * then passes it down the chain. Every other mode sends the request unchanged and rewrites the
 * caching headers of the response that comes back.
 */
package app.network3;

import java.io.IOException;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    /**
     * Read on every call to pick the branch; 0 selects request rewriting and any other value
     * selects response rewriting.
     */
    public final int mode;

    public HeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        switch (this.mode) {
            case 0:
                // Adds the JSON accept header and the authorization header to the request.
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.header("Accept", "application/json");
                requestBuilder.header("Authorization", "Bearer YOUR_API_TOKEN");
                return chain.proceed(requestBuilder.build());
            default:
                // A response without a positive max-age gets a ten-minute cache header instead.
                Response response = chain.proceed(chain.request());
                // maxAgeSeconds() is -1 when no max-age directive is present, so this test covers
                // both a missing max-age and max-age=0. A response with a positive max-age is
                // returned untouched.
                if (response.cacheControl().maxAgeSeconds() <= 0) {
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.removeHeader("Pragma");
                    responseBuilder.removeHeader("Expires");
                    responseBuilder.removeHeader("Cache-Control");
                    // The English locale keeps the digits ASCII whatever the device locale is,
                    // giving "max-age=600, only-if-cached, max-stale=0".
                    String cacheControl = String.format(Locale.ENGLISH, "max-age=%d, only-if-cached, max-stale=%d",
                            Arrays.copyOf(new Object[]{Long.valueOf(600L), Integer.valueOf(0)}, 2));
                    Intrinsics.checkNotNullExpressionValue(cacheControl, "format(...)");
                    responseBuilder.header("Cache-Control", cacheControl);
                    response = responseBuilder.build();
                }
                return response;
        }
    }
}
