// Alias layer: the names under which the first commit calls okhttp3.Interceptor and its Chain;
// each hands on to it.
package unnamed

interface Interceptor {
    fun intercept(chain: Chain): ResponseBody
}

interface Chain

/** The real chain, with its `request` read as a field. */
class RealInterceptorChain(private val real: okhttp3.Interceptor.Chain) : Chain {
    @JvmField val request: Request = Request(real.request())

    fun proceed(request: Request): ResponseBody = ResponseBody(real.proceed(request.real))
}
