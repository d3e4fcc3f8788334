package player;

import android.net.Uri;

import java.util.List;

/** Builds the exo media source of a URL. */
public final class SourceUtil {

    /**
     * The source of url with the headers of the header JSON, the given subtitle addresses and DRM
     * licence URL; format, when set, is the MIME type; decode is the player's decode mode.
     */
    public static p2.w_2 getSource(String header, String url, String title, List<String> subtitles, String drm,
            String format, int decode) {
        return new p2.w_2(Uri.parse(url), t6.a_2.f(header), title, subtitles, drm, format, decode);
    }
}
