/*
 * Handles the HTTP reply to an auto-logon request for one account and reports the outcome through
 * a UserInfoCallback. The body is parsed with Gson into an ApiResponse. Only code 1 with a
 * non-null user in its data counts as success: the session is saved through UserSession, the
 * account is written to Prefs, and then onSuccess is called. Every other path, including a network
 * failure, ends in onError with a message.
 */
package account;

import android.util.Log;

import com.google.gson.Gson;

import bean.ApiResponse;
import net.HttpCallback;
import response.HttpResponse;
import prefs.Prefs;

public final class AutoLogonHandler extends HttpCallback {
    public final UserInfoCallback callback;
    public final String account;

    public AutoLogonHandler(String account, UserInfoCallback callback) {
        this.account = account;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        try {
            String json = response.body;
            Log.d("AdmUtils", "autoLogon response length: " + (json != null ? json.length() : 0));

            ApiResponse apiResponse = null;
            try {
                // If Gson cannot parse the body, apiResponse stays null and the failure branch
                // below uses its fixed message. A null body gives null from Gson and is handled
                // the same way.
                apiResponse = new Gson().fromJson(json, ApiResponse.class);
            } catch (Exception e) {
                // 解析失败，视为错误响应
            }

            if (apiResponse != null && apiResponse.getCode() == 1) {
                if (apiResponse.getData() != null && apiResponse.getData().getUser() != null) {
                    // 用户信息不为空，保存并返回成功
                    UserSession.saveUser(apiResponse);
                    Prefs.put("user_account", account);
                    Prefs.put("user_password", account);
                    callback.onSuccess();
                } else {
                    callback.onError("用户数据为空");
                }
            } else {
                // When a response was parsed but its code is not 1, the server's getMsg() is
                // passed on as it is.
                String msg = (apiResponse != null) ? apiResponse.getMsg() : "请求失败";
                callback.onError(msg);
            }
        } catch (Exception e) {
            // Reached if any later step throws, including callback.onSuccess. In that case the
            // callback also receives onError, with the exception message appended.
            Log.e("AdmUtils", "autoLogon error: ", e);
            callback.onError("解析数据失败: " + e.getMessage());
        }
    }

    @Override
    public final void onError(HttpResponse<String> response) {
        Log.e("AdmUtils", "autoLogon network error: " + response.exception);
        // The exception is only logged, and the callback gets the same fixed text whatever the
        // cause.
        callback.onError("网络请求失败");
    }
}
