// Alias layer: the names under which the first commit calls okhttp3.HttpUrl and its Builder;
// each hands on to it.
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

class HttpUrl(@JvmField val real: okhttp3.HttpUrl) {
    @JvmField val host: String = real.host
    @JvmField val scheme: String = real.scheme

    fun encodedPath(): String = real.encodedPath

    /** `newBuilder()`. */
    fun f(): j31 = j31(real.newBuilder())
}

/** `HttpUrl.Builder`. */
class j31(private var real: okhttp3.HttpUrl.Builder = okhttp3.HttpUrl.Builder()) {
    /** `parse(base, input)`: takes the whole URL [input]. */
    fun d(base: okhttp3.HttpUrl?, input: String): j31 = apply { real = input.toHttpUrl().newBuilder() }

    /** `addQueryParameter(name, value)`. */
    fun a(name: String, value: String?): j31 = apply { real.addQueryParameter(name, value) }

    /** `build()`. */
    fun b(): HttpUrl = HttpUrl(real.build())
}
