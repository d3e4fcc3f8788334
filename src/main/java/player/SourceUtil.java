/*
 * Builds a p2.w_2 from the parsed Uri, the header and the other arguments passed unchanged.
 */
package player;

import android.net.Uri;

import java.util.List;

public final class SourceUtil {

    public static p2.w_2 getSource(String header, String url, String title, List<String> subtitles, String drm,
            String format, int decode) {
        return new p2.w_2(Uri.parse(url), t6.a_2.f(header), title, subtitles, drm, format, decode);
    }
}
