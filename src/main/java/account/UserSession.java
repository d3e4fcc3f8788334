/*
 * Persists the logged-in ApiResponse to Prefs as JSON, plus its user token under a separate key,
 * and reads back the saved mark code.
 */
package account;

import com.shijie.nbjx.tv.App;

import bean.ApiResponse;
import prefs.Prefs;

public final class UserSession {

    public static void saveUser(ApiResponse user) {
        String userJson = App.instance.gson.toJson(user);
        Prefs.put("user_data", userJson);
        // With no user in the data, the previously saved token entry is left as it was.
        if (user.getData() != null && user.getData().getUser() != null) {
            Prefs.put("user_token", user.getData().getUser().getToken());
        }
    }

    /**
     * 获取本地保存的 mark_code
     */
    public static String getMarkCode() {
        // Returns the empty string when no mark code has been stored.
        return Prefs.getString("mark_code", "");
    }
}
