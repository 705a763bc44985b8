// Alias layer: the names under which the first commit calls okhttp3's Call and Response; each
// hands on to it.
package unnamed

import java.io.Closeable

/** `RealCall(client, request)`: a call of [client] for [request]. */
class qc2(private val client: ay1, private val request: Request) {
    /** `execute()`. */
    fun f(): sf2 = sf2(client.real.newCall(request.real).execute())
}

/** `Response`: `r` isSuccessful, `d` code, `g` body. */
class sf2(private val real: okhttp3.Response) : Closeable {
    @JvmField val r: Boolean = real.isSuccessful
    @JvmField val d: Int = real.code
    @JvmField val g: Body? = Body(real.body)

    class Body(private val real: okhttp3.ResponseBody) {
        /** `string()`. */
        fun c(): String = real.string()
    }

    override fun close() = real.close()
}

/** The interceptor chain's `Response`, under the name `ResponseBody`. */
class ResponseBody(@JvmField val real: okhttp3.Response)
