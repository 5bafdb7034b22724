/*
 * Rewrites each request on an OkHttp chain in one of two modes, fixed by kind at construction.
 * Mode 0 sets cache rules from current connectivity: when offline it accepts cached responses up
 * to seven days stale and only from cache, and when online up to sixty minutes stale, unless the
 * request already asks for no-cache. Mode 1 fills in standard headers and cookies, forwards the
 * request, saves cookies the response sets, and unzips a gzip body only when it requested gzip
 * itself.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import okio.GzipSource
import okio.buffer

class NetworkInterceptor private constructor(
    private val kind: Int,
    private val delegate: Any,
) : Interceptor {

    /**
     * Only these constructors set kind, so 0 always comes with a Context and 1 with a CookieJar,
     * which keeps the casts in intercept valid.
     */
    constructor(context: Context) : this(kind = 0, delegate = context)
    constructor(cookieJar: CookieJar) : this(kind = 1, delegate = cookieJar)

    override fun intercept(chain: Chain): Response = when (kind) {
        0 -> {
            val request = chain.request()
            // An explicit no-cache request passes through untouched, so the connectivity rules
            // never override it.
            if (request.cacheControl.noCache) {
                chain.proceed(request)
            } else {
                val connectivityManager =
                    (delegate as Context).getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // With no active network, onlyIfCached makes the cache answer or fail without
                // touching the network; e.g. a response cached five days ago is still served.
                val builder = if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    request.newBuilder().apply {
                        cacheControl(CacheControl.Builder().maxStale(7, TimeUnit.DAYS).onlyIfCached().build())
                    }
                } else {
                    request.newBuilder().apply {
                        cacheControl(CacheControl.Builder().maxStale(60, TimeUnit.MINUTES).build())
                    }
                }
                chain.proceed(builder.build())
            }
        }

        else -> {
            val request = chain.request()
            val builder = request.newBuilder()

            request.body?.let { body ->
                body.contentType()?.let { contentType ->
                    builder.header("Content-Type", contentType.toString())
                }
                // A length of -1 means unknown, so the body is sent chunked; any other length
                // replaces the framing headers so only one of the two remains.
                when (val contentLength = body.contentLength()) {
                    -1L -> {
                        builder.header("Transfer-Encoding", "chunked")
                        builder.removeHeader("Content-Length")
                    }

                    else -> {
                        builder.header("Content-Length", contentLength.toString())
                        builder.removeHeader("Transfer-Encoding")
                    }
                }
            }

            if (request.header("Host") == null) {
                builder.header("Host", request.url.toHostHeader(false))
            }
            if (request.header("Connection") == null) {
                builder.header("Connection", "Keep-Alive")
            }
            var transparentGzip = false
            // Range requests get no gzip; the flag records that this interceptor, not the caller,
            // asked for gzip, which gates the unzip below.
            if (request.header("Accept-Encoding") == null && request.header("Range") == null) {
                transparentGzip = true
                builder.header("Accept-Encoding", "gzip")
            }
            val cookieJar = delegate as CookieJar
            val cookies = cookieJar.loadForRequest(request.url)
            if (cookies.isNotEmpty()) {
                builder.header("Cookie", cookieHeader(cookies))
            }
            if (request.header("User-Agent") == null) {
                builder.header("User-Agent", "okhttp/4.11.0")
            }

            val response = chain.proceed(builder.build())
            // Cookies the response sets are stored back into the same jar for later requests.
            cookieJar.receiveHeaders(request.url, response.headers)

            val responseBuilder = response.newBuilder()
            responseBuilder.request(request)

            if (transparentGzip && "gzip".equals(
                    response.header("Content-Encoding"),
                    true
                ) && response.promisesBody()
            ) {
                val responseBody = response.body
                if (responseBody != null) {
                    val gzipSource = GzipSource(responseBody.source())
                    // The encoding and length headers no longer describe the inflated stream, so
                    // both are dropped and the new body reports length -1.
                    val strippedHeaders =
                        response.headers.newBuilder().apply {
                            removeAll("Content-Encoding")
                            removeAll("Content-Length")
                        }.build()
                    responseBuilder.headers(strippedHeaders)
                    val contentType = response.header("Content-Type")
                    responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                }
            }
            responseBuilder.build()
        }
    }

    /**
     * Joins cookies as name=value pairs, e.g. a=1 and b=2 give "a=1; b=2".
     */
    private fun cookieHeader(cookies: List<Cookie>): String =
        cookies.joinToString("; ") { "${it.name}=${it.value}" }
}
