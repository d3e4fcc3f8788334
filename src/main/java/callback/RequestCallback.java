/*
 * Adapts HttpCallback results to simpler hooks. A success response's body goes to onResponse,
 * which by default just calls the no-argument onSuccess. An error response's body goes to
 * onError(String). The static get helper sends a request, hands the body to a consumer and shows
 * any error message through Notify.
 */
package callback;

import java.util.function.Consumer;

import net.HttpCallback;
import response.HttpResponse;
import utils.Notify;

public class RequestCallback extends HttpCallback {

    @Override
    public void onSuccess(HttpResponse<String> response) {
        onResponse(response.body);
    }

    @Override
    public void onError(HttpResponse<String> response) {
        onError(response.body);
    }

    public void onResponse(String body) {
        onSuccess();
    }

    /**
     * Empty by default; subclasses override it when they only need to know that the request
     * succeeded.
     */
    public void onSuccess() {
    }

    public void onError(String message) {
    }

    public static void get(String url, Consumer<String> reply) {
        new RequestCallback() {
            @Override
            public void onResponse(String body) {
                reply.accept(body);
            }

            @Override
            public void onError(String message) {
                Notify.show(message);
            }
        }.get(url);
    }
}
