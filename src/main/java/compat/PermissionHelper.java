/*
 * Checks a permission for this process and fans request results out to callbacks.
 */
package compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Sorts each permission by the result at its index; every callback gets the two lists and true
     * only when results is non-empty and nothing was denied.
     */
    public static void onResult(String[] permissions, int[] results, b9.a_2... callbacks) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (int i = 0; i < results.length; i++) (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        for (b9.a_2 callback : callbacks) callback.e(results.length > 0 && denied.isEmpty(), granted, denied);
    }
}
