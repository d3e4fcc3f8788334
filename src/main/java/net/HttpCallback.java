/*
 * Base for HTTP callbacks: get and post hand the request to App.execute, request performs it with
 * HttpURLConnection, and the outcome is posted to the main looper so onSuccess or onError runs on
 * the main thread. Subclasses implement only those two methods.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import com.shijie.nbjx.tv.App;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import response.HttpResponse;

public abstract class HttpCallback {

    public abstract void onSuccess(HttpResponse<String> response);

    public abstract void onError(HttpResponse<String> response);

    public void get(String url) {
        App.execute(() -> request(url, null));
    }

    public void post(String url, Map<String, String> form) {
        // Builds key=value pairs joined by an ampersand, each URL-encoded as UTF-8 on the calling
        // thread, e.g. token with value a b becomes token=a+b.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
        }
        App.execute(() -> request(url, body.toString()));
    }

    private void request(String url, String form) {
        HttpResponse<String> response = new HttpResponse<>();
        boolean ok = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // A null form means GET; any non-null form, even an empty one, sends a POST with a
            // form-encoded body.
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Only 2xx counts as success; otherwise the body comes from the error stream, and if
            // that stream is null the body is HTTP and the code, e.g. HTTP 404.
            ok = status >= 200 && status < 300;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            response.body = in == null ? "HTTP " + status : read(in);
            connection.disconnect();
        } catch (Exception e) {
            // Exceptions are kept on the response with their text as the body.
            response.exception = e;
            response.body = e.toString();
        }
        // Copied into an effectively final local so the lambda can capture it.
        boolean success = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) onSuccess(response);
            else onError(response);
        });
    }

    private static String read(InputStream in) throws Exception {
        // try (in) closes the stream once the whole body is copied and decoded as UTF-8.
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
