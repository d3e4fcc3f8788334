/*
 * Handles the HTTP reply to an index request that fetches user info and reports the result through
 * a UserInfoCallback. It uses the same parse-and-check path as AutoLogonHandler: code 1 with a
 * non-null user is saved through UserSession before onSuccess. Unlike AutoLogonHandler, it stores
 * no account in Prefs.
 */
package account;

import android.util.Log;

import com.google.gson.Gson;

import bean.ApiResponse;
import net.HttpCallback;
import response.HttpResponse;

/**
 * 辅助处理 index 请求的回调
 */
public final class IndexHandler extends HttpCallback {
    public final UserInfoCallback callback;

    public IndexHandler(UserInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(HttpResponse<String> response) {
        try {
            String json = response.body;
            Log.d("AdmUtils", "index response length: " + (json != null ? json.length() : 0));

            ApiResponse apiResponse = null;
            try {
                // An unparseable or null body leaves apiResponse null, which the failure branch
                // turns into the fixed message below.
                apiResponse = new Gson().fromJson(json, ApiResponse.class);
            } catch (Exception e) {
                // 解析失败，视为错误响应
            }

            if (apiResponse != null && apiResponse.getCode() == 1) {
                if (apiResponse.getData() != null && apiResponse.getData().getUser() != null) {
                    UserSession.saveUser(apiResponse);
                    callback.onSuccess();
                } else {
                    callback.onError("用户数据为空");
                }
            } else {
                // A parsed response with a code other than 1 reports the server's own message.
                String msg = (apiResponse != null) ? apiResponse.getMsg() : "获取用户信息失败";
                callback.onError(msg);
            }
        } catch (Exception e) {
            // This also catches an exception thrown by callback.onSuccess, so onError can follow a
            // success call.
            Log.e("AdmUtils", "index error: ", e);
            callback.onError("解析数据失败: " + e.getMessage());
        }
    }

    @Override
    public final void onError(HttpResponse<String> response) {
        Log.e("AdmUtils", "index network error: " + response.exception);
        callback.onError("网络请求失败");
    }
}
