// Alias layer: the names under which the first commit calls okhttp3.OkHttpClient and its Builder;
// each hands on to it.
package unnamed

import java.util.concurrent.TimeUnit

/** `OkHttpClient(builder)`: the real client built from [zx1]. */
open class ay1(builder: zx1) {
    @JvmField val real: okhttp3.OkHttpClient = builder.build()
}

/** `OkHttpClient.Builder` with the call the first commit uses. */
open class zx1 {
    protected val builder = okhttp3.OkHttpClient.Builder()

    /** Connect timeout, seconds. */
    fun a(seconds: Long): zx1 = apply { builder.connectTimeout(seconds, TimeUnit.SECONDS) }

    internal open fun build(): okhttp3.OkHttpClient = builder.build()
}
