/*
 * Handles a config HTTP response: success saves the raw body under "custom_config" in Prefs, then
 * notifies the listener; error passes the response body to the listener.
 */
package app.config;

import android.util.Log;

import listener.ConfigListener;
import net.HttpCallback;
import prefs.Prefs;
import response.HttpResponse;

public final class ConfigFetchCallback extends HttpCallback {
  public final ConfigListener listener;

  public ConfigFetchCallback(ConfigListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onSuccess(HttpResponse<String> response) {
    String body = response.body;
    Log.d("EventBus", "配置请求成功: " + body);
    // Saved before the listener call, so onConfigLoaded can already read the new value.
    Prefs.put("custom_config", body);

    this.listener.onConfigLoaded();
  }

  @Override
  public final void onError(HttpResponse<String> response) {
    Log.d("EventBus", "配置请求失败: " + response.body);
    this.listener.onConfigFailed(response.body);
  }
}
