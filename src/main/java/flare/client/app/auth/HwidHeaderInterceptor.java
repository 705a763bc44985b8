/*
 * Adds the device ID, device label, platform and app version headers to every outgoing OkHttp
 * request, then passes it down the chain.
 */
package flare.client.app.auth;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class HwidHeaderInterceptor implements Interceptor {

    private final Context context;

    public HwidHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing header of the same name instead of adding a duplicate.
        Request.Builder builder = chain.request().newBuilder();
        builder.header("X-HWID", Hwid.INSTANCE.get(this.context));
        builder.header("X-Device-Model", Hwid.INSTANCE.deviceLabel());
        builder.header("X-App-Platform", "android");
        builder.header("X-App-Version", "1.3.3");
        return chain.proceed(builder.build());
    }
}
