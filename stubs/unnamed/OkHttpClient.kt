// Alias layer: the names under which the first commit calls okhttp3.OkHttpClient and its Builder;
// each hands on to it.
package unnamed

import java.util.concurrent.TimeUnit

/** `OkHttpClient(builder)`: the real client built from [zx1]. */
open class ay1(builder: zx1) {
    @JvmField val real: okhttp3.OkHttpClient = builder.build()
}

/** `OkHttpClient.Builder` with the field names and calls the first commit uses. */
open class zx1 {
    /** The interceptors, run in order ahead of the network. */
    @JvmField val c: MutableList<okhttp3.Interceptor> = mutableListOf()

    /** The cookie jar. */
    @JvmField var k: CookieJar? = null

    protected val builder = okhttp3.OkHttpClient.Builder()

    /** Connect timeout, seconds. */
    fun a(seconds: Long): zx1 = apply { builder.connectTimeout(seconds, TimeUnit.SECONDS) }

    /** Read and write timeouts, seconds. */
    fun b(seconds: Long): zx1 = apply {
        builder.readTimeout(seconds, TimeUnit.SECONDS)
        builder.writeTimeout(seconds, TimeUnit.SECONDS)
    }

    internal open fun build(): okhttp3.OkHttpClient {
        for (interceptor in c) {
            builder.addInterceptor(interceptor)
        }
        k?.let { jar ->
            builder.cookieJar(object : okhttp3.CookieJar {
                override fun loadForRequest(url: okhttp3.HttpUrl) =
                    jar.loadForRequest(HttpUrl(url)).map { it.toOkHttp() }

                override fun saveFromResponse(url: okhttp3.HttpUrl, cookies: List<okhttp3.Cookie>) =
                    jar.saveFromResponse(HttpUrl(url), cookies.map { Cookie.of(it) })
            })
        }
        return builder.build()
    }
}
