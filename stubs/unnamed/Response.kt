// Alias layer: the names under which the first commit calls okhttp3's Response; each hands on to
// it.
package unnamed

/** The interceptor chain's `Response`, under the name `ResponseBody`. */
class ResponseBody(@JvmField val real: okhttp3.Response)
