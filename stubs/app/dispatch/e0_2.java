// Stand-in for androidx core: the view helper that hands content to a view.
package app.dispatch;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class e0_2 {

    public static c_2 r(View view, c_2 info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return info;
        ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(info.clip, info.source)
                .setLinkUri(info.linkUri).setExtras(info.extras).build());
        return rest == null ? null : new c_2(rest.getClip(), rest.getSource(), rest.getLinkUri(), rest.getExtras());
    }
}
