package unnamed

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

/** The app's image loader: Coil, fetching over the OkHttp client ServiceProvider 12 builds. */
class ImageLoaderFactory(private val kind: Int) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context).components { add(OkHttpNetworkFetcherFactory(callFactory = { (ServiceProvider(12).invoke() as HttpClient).real })) }.build()
}
