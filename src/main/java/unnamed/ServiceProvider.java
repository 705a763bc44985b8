/*
 * Returns one of thirty values chosen by a fixed index. These range from shared instances and
 * factory results to new objects, an HTTP client with preset timeouts, the IO dispatcher and state
 * holders created by RoutingViewModel. Each invoke evaluates its case again, so cases that use new
 * yield a fresh object every time.
 */
package unnamed;

import flare.client.app.ui.viewmodel.RoutingViewModel;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

public final class ServiceProvider implements ClickHandler {
    /**
     * Fixed at construction. Values 0 to 28 pick their own case, and any other value falls to the
     * default.
     */
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FetcherDefaults.instance;
            case 1:
                return new RequestBuilder();
            case 2:
                return NetworkFetcher.Factory.e();
            case 3:
                return NetworkFetcher.Factory.c();
            case 4:
                return NetworkFetcher.Factory.b();
            case 5:
                return NetworkFetcher.Factory.d();
            case 6:
                return OkHttpNetworkFetcher.g();
            case 7:
                return OkHttpNetworkFetcher.b();
            case 8:
                return OkHttpNetworkFetcher.c();
            case 9:
                return OkHttpNetworkFetcher.a();
            case 10:
                return OkHttpNetworkFetcher.j();
            case 11:
                return new ResponseCache();
            case 12:
                // Connect and read timeouts are set through methods with 15, the write timeout
                // through DurationValues.of(15L), and the call timeout to 24 seconds. The builder
                // is then handed to HttpClient.
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.connectTimeout(15L);
                clientBuilder.readTimeout(15L);
                clientBuilder.writeTimeout = DurationValues.of(15L);
                clientBuilder.callTimeout = new TimeoutValue(24, TimeUnit.SECONDS);
                return new HttpClient(clientBuilder);
            case 13:
                return PixelCopyCompat.Companion.a();
            case 14:
                return Dispatchers.getIO();
            case 15:
                return RealImageLoaderKt.a();
            case 16:
                return RealImageLoaderKt.b();
            case 17:
                return new ImageCacheFactory();
            case 18:
                return RoutingViewModel.createRulesState();
            case 19:
                return RoutingViewModel.createDomainsState();
            case 20:
                return RoutingViewModel.createIpsState();
            case 21:
                return RoutingViewModel.createGeoipState();
            case 22:
                return RoutingViewModel.createGeositeState();
            case 23:
                return RoutingViewModel.createStrategyState();
            case 24:
                return RoutingViewModel.createBypassLanState();
            case 25:
                return RoutingViewModel.createBlockAdsState();
            case 26:
                return RoutingViewModel.createSearchQueryState();
            case 27:
                return RoutingViewModel.createSelectedTabState();
            case 28:
                return RoutingViewModel.createEditingRuleState();
            // Reached for index 29 and for any negative or larger index.
            default:
                return RoutingViewModel.createDialogState();
        }
    }
}
