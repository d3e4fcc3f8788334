// Stand-in for ijkplayer: a media source; it keeps its URL and headers.
package tv.danmaku.ijk.media.player;

import java.util.Map;

public final class MediaSource {

    public final String url;
    public final Map<String, String> headers;

    public MediaSource(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
