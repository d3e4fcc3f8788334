// Stand-in for ijkplayer: the ijkplayer video view; it keeps the media source it is given.
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.MediaSource;

public class IjkVideoView extends FrameLayout {

    public MediaSource source;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaSource(MediaSource source) {
        this.source = source;
    }
}
