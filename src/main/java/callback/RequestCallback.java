package callback;

import net.HttpCallback;
import response.HttpResponse;

public class RequestCallback extends HttpCallback {

    @Override
    public void onSuccess(HttpResponse<String> response) {
        onResponse(response.body);
    }

    @Override
    public void onError(HttpResponse<String> response) {
        onError(response.exception != null ? response.exception.toString() : response.body);
    }

    public void onResponse(String body) {
        onSuccess();
    }

    public void onSuccess() {
    }

    public void onError(String message) {
    }
}
