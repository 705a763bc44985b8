// Alias layer: the names under which the first commit's ServiceProvider (case 12) calls
// okhttp3.OkHttpClient, its Builder (fields and calls) and okhttp3.internal's checkDuration; each hands
// on to it.
package unnamed

import java.util.concurrent.TimeUnit

/** `OkHttpClient(builder)`: the real client built from [builder]. */
class HttpClient(builder: ClientBuilder) {
    @JvmField val real: okhttp3.OkHttpClient = builder.build()
}

/** `OkHttpClient.Builder` with the calls and fields case 12 uses. */
class ClientBuilder {
    private val builder = okhttp3.OkHttpClient.Builder()

    /** The builder's write timeout field, ms (OkHttp's default 10 s). */
    @JvmField var writeTimeout: Int = 10_000

    /** The builder's call timeout field (none by default). */
    @JvmField var callTimeout: TimeoutValue? = null

    /** Connect timeout, seconds. */
    fun connectTimeout(seconds: Long): ClientBuilder = apply { builder.connectTimeout(seconds, TimeUnit.SECONDS) }

    /** Read timeout, seconds. */
    fun readTimeout(seconds: Long): ClientBuilder = apply { builder.readTimeout(seconds, TimeUnit.SECONDS) }

    internal fun build(): okhttp3.OkHttpClient {
        builder.writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        callTimeout?.let { builder.callTimeout(it.amount.toLong(), it.unit) }
        return builder.build()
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
