// Alias layer: the names under which the first commit calls okhttp3.Request, its Builder and
// RequestBody.Companion; each hands on to it.
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

typealias ye2 = Request
typealias xe2 = RequestBuilder

/** `Request(builder)`. */
class Request(builder: RequestBuilder) {
    @JvmField val real: okhttp3.Request = builder.real.apply { builder.a?.let { url(it.real) } }.build()
}

class RequestBuilder(internal val real: okhttp3.Request.Builder = okhttp3.Request.Builder()) {
    /** The URL, as a built [HttpUrl]; it wins over [e]. */
    @JvmField var a: HttpUrl? = null

    /** `url(String)`. */
    fun e(url: String): RequestBuilder = apply { real.url(url) }

    /** `get()`. */
    fun b(): RequestBuilder = apply { real.get() }

    /** `method(name, body)`. */
    fun d(method: String, body: RequestBody?): RequestBuilder = apply { real.method(method, body) }
}

/** `RequestBody.Companion`. */
object ya1 {
    /** `create(content, contentType)`. */
    @JvmStatic fun n(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
