// Alias layer: the names under which the first commit calls coil3.network.NetworkFetcher.Factory's and
// coil3.network.okhttp.OkHttpNetworkFetcher's private lambdas, which R8 renamed (b..e; a, b, c, g, j).
// The real classes expose none of them and which lambda each name was is not known; nothing calls them.
package unnamed

private fun unidentified(name: String): Nothing =
    throw UnsupportedOperationException("$name: a renamed Coil lambda, not identified")

object NetworkFetcher {
    object Factory {
        @JvmStatic fun b(): Any = unidentified("NetworkFetcher.Factory.b")
        @JvmStatic fun c(): Any = unidentified("NetworkFetcher.Factory.c")
        @JvmStatic fun d(): Any = unidentified("NetworkFetcher.Factory.d")
        @JvmStatic fun e(): Any = unidentified("NetworkFetcher.Factory.e")
    }
}

object OkHttpNetworkFetcher {
    @JvmStatic fun a(): Any = unidentified("OkHttpNetworkFetcher.a")
    @JvmStatic fun b(): Any = unidentified("OkHttpNetworkFetcher.b")
    @JvmStatic fun c(): Any = unidentified("OkHttpNetworkFetcher.c")
    @JvmStatic fun g(): Any = unidentified("OkHttpNetworkFetcher.g")
    @JvmStatic fun j(): Any = unidentified("OkHttpNetworkFetcher.j")
}
