package flare.client.app.auth;

import android.content.Context;

import unnamed.Chain;
import unnamed.Interceptor;
import unnamed.RealInterceptorChain;
import unnamed.RequestBuilder;
import unnamed.Request;
import unnamed.ResponseBody;

/**
 * Adds device and app identification headers to every request passing through this chain.
 */
final class HwidHeaderInterceptor implements Interceptor {

    private final Context context;

    public HwidHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public ResponseBody intercept(Chain chain) {
        RealInterceptorChain realChain;
        RequestBuilder builder;
        // Assumes the chain is always a RealInterceptorChain; any other implementation fails this
        // cast.
        realChain = (RealInterceptorChain) chain;
        builder = realChain.request.newBuilder();
        builder.header("X-HWID", Hwid.INSTANCE.get(this.context));
        builder.header("X-Device-Model", Hwid.INSTANCE.deviceLabel());
        builder.header("X-App-Platform", "android");
        // Hard-coded version string; it must be updated by hand with each release.
        builder.header("X-App-Version", "1.3.3");
        return realChain.proceed(new Request(builder));
    }
}
