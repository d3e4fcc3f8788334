// Stand-in for media3 exoplayer: a media source; it keeps what it is built from.
package p2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class w_2 {

    public final Uri uri;
    public final Map<String, String> headers;
    public final String title;
    public final List<String> subtitles;
    public final String drm;
    public final String mimeType;
    public final int decode;

    public w_2(Uri uri, Map<String, String> headers, String title, List<String> subtitles, String drm,
            String mimeType, int decode) {
        this.uri = uri;
        this.headers = headers;
        this.title = title;
        this.subtitles = subtitles;
        this.drm = drm;
        this.mimeType = mimeType;
        this.decode = decode;
    }
}
