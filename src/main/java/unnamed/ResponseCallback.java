/*
 * Receives the outcome of a Request: either an IOException or a response body.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(Request request, IOException exception);

    void onResponse(Request request, ResponseBody responseBody);
}
