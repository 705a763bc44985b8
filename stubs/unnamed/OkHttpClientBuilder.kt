// Alias layer: the names under which the first commit's ServiceProvider (case 12) calls
// okhttp3.OkHttpClient, its Builder (fields and calls) and okhttp3.internal's checkDuration; each hands
// on to it, through the adapters of OkHttpClient.kt.
package unnamed

import java.util.concurrent.TimeUnit

/** `OkHttpClient(builder)`. */
class HttpClient(builder: ClientBuilder) : ay1(builder)

/** `OkHttpClient.Builder` with the calls and fields case 12 uses. */
class ClientBuilder : zx1() {
    /** The builder's write timeout field, ms (OkHttp's default 10 s). */
    @JvmField var writeTimeout: Int = 10_000

    /** The builder's call timeout field (none by default). */
    @JvmField var callTimeout: TimeoutValue? = null

    /** Connect timeout, seconds. */
    fun connectTimeout(seconds: Long): ClientBuilder = apply { a(seconds) }

    /** Read timeout, seconds. */
    fun readTimeout(seconds: Long): ClientBuilder = apply { builder.readTimeout(seconds, TimeUnit.SECONDS) }

    override fun build(): okhttp3.OkHttpClient {
        builder.writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        callTimeout?.let { builder.callTimeout(it.amount.toLong(), it.unit) }
        return super.build()
    }
}

/** A timeout as a call timeout field holds it: an amount of [unit]s. */
class TimeoutValue(@JvmField val amount: Int, @JvmField val unit: TimeUnit)

/** okhttp3.internal's `checkDuration("timeout", duration, SECONDS)`: the duration in ms. */
object DurationValues {
    @JvmStatic fun of(seconds: Long): Int {
        require(seconds >= 0) { "timeout < 0" }
        return Math.toIntExact(TimeUnit.SECONDS.toMillis(seconds))
    }
}
