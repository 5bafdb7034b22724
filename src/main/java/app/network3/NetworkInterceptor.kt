package app.network3

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import kl.b1_2
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import pl.i_2
import okhttp3.CookieJar
import pl.s0_2
import pl.t_2
import pl.u0_2
import ul.d_2
import ul.e_2
import matcher.l_2

class NetworkInterceptor private constructor(
    private val kind: Int,
    private val delegate: Any,
) : Interceptor {

    /**
     * kind decides how delegate is cast in intercept, so 0 needs a Context and 1 a cookie jar.
     */
    constructor(context: Context) : this(kind = 0, delegate = context)
    constructor(cookieJar: CookieJar) : this(kind = 1, delegate = cookieJar)

    override fun intercept(chain: Chain): s0_2 = when (kind) {
        0 -> {
            val realChain = chain as e_2
            val request = realChain.e
            if (request.a().a) {
                realChain.b(request)
            } else {
                val connectivityManager =
                    (delegate as Context).getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // Offline requests get 604800 seconds (7 days) and a true flag, while online ones
                // get 3600 seconds and false. Both values are clamped to the Int range.
                val builder = if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    request.b().apply {
                        c(
                            i_2(
                                false,
                                false,
                                -1,
                                -1,
                                false,
                                false,
                                false,
                                TimeUnit.DAYS.toSeconds(7L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                                -1,
                                true,
                                false,
                                false,
                                null
                            )
                        )
                    }
                } else {
                    request.b().apply {
                        c(
                            i_2(
                                false,
                                false,
                                -1,
                                -1,
                                false,
                                false,
                                false,
                                TimeUnit.MINUTES.toSeconds(60L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
                                -1,
                                false,
                                false,
                                false,
                                null
                            )
                        )
                    }
                }
                realChain.b(builder.b())
            }
        }

        else -> {
            val realChain = chain as e_2
            val request = realChain.e
            val builder = request.b()

            request.d?.let { body ->
                body.contentType()?.let { contentType ->
                    builder.d("Content-Type", contentType.a)
                }
                // A length of -1 means unknown, so the body is sent chunked, and the two length
                // headers are never both set.
                when (val contentLength = body.contentLength()) {
                    -1L -> {
                        builder.d("Transfer-Encoding", "chunked")
                        builder.c.f("Content-Length")
                    }

                    else -> {
                        builder.d("Content-Length", contentLength.toString())
                        builder.c.f("Transfer-Encoding")
                    }
                }
            }

            // Defaults are checked against the original request, so one is added only when the
            // caller left that header out.
            if (request.c.b("Host") == null) {
                builder.d("Host", ql.c_2.v(request.a, false))
            }
            if (request.c.b("Connection") == null) {
                builder.d("Connection", "Keep-Alive")
            }
            var transparentGzip = false
            // Gzip is asked for only when the caller set no Accept-Encoding and no Range, since a
            // range would address compressed bytes.
            if (request.c.b("Accept-Encoding") == null && request.c.b("Range") == null) {
                transparentGzip = true
                builder.d("Accept-Encoding", "gzip")
            }
            val cookieJar = delegate as CookieJar
            cookieJar as t_2
            if (request.c.b("User-Agent") == null) {
                builder.d("User-Agent", "okhttp/4.11.0")
            }

            val response = realChain.b(builder.b())
            d_2.b(cookieJar, request.a, response.h)

            val responseBuilder = response.e()
            responseBuilder.a = request

            // The body is decompressed only when this interceptor added gzip, so a caller that set
            // Accept-Encoding itself gets the raw body.
            if (transparentGzip && l_2.v0(
                    "gzip",
                    s0_2.c(response, "Content-Encoding"),
                    true
                ) && d_2.a(response)
            ) {
                val responseBody = response.i
                if (responseBody != null) {
                    val gzipSource = dm.t_2(responseBody.source())
                    val strippedHeaders =
                        response.h.f().apply {
                            // The decompressed body no longer matches these headers, so they are
                            // dropped and its length becomes -1, unknown.
                            f("Content-Encoding")
                            f("Content-Length")
                        }.d()
                    responseBuilder.c(strippedHeaders)
                    val contentType = s0_2.c(response, "Content-Type")
                    responseBuilder.g = u0_2(contentType, -1L, b1_2.d(gzipSource))
                }
            }
            responseBuilder.a()
        }
    }
}
