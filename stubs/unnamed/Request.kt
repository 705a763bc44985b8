// Alias layer: the names under which the first commit calls okhttp3.Request and its Builder;
// each hands on to it.
package unnamed

/** `Request(builder)`. */
class Request(builder: RequestBuilder) {
    @JvmField val real: okhttp3.Request = builder.real.apply { builder.a?.let { url(it) } }.build()
}

class RequestBuilder(internal val real: okhttp3.Request.Builder = okhttp3.Request.Builder()) {
    /** The URL, as a built okhttp3.HttpUrl. */
    @JvmField var a: okhttp3.HttpUrl? = null
}
