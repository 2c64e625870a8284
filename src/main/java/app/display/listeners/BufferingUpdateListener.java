/*
 * Turns MediaPlayer buffering callbacks into "bufferedUpdate" events on the display component's
 * emitter, carrying the reported percentage under the key "percentComplete".
 */
package app.display.listeners;

import android.media.MediaPlayer;

import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.AbstractComponent;

import java.util.HashMap;
import java.util.Map;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoDisplayComponent displayComponent;

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        VideoDisplayComponent videoDisplayComponent = this.displayComponent;
        // Android reports i as the percentage of content buffered. For example, 40 becomes
        // {"percentComplete": 40}, boxed as an Integer. A fresh map is built for each callback, so
        // no map is reused across updates.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("percentComplete", Integer.valueOf(i));
        ((AbstractComponent) videoDisplayComponent).eventEmitter.emit("bufferedUpdate", hashMap);
    }

    public BufferingUpdateListener(VideoDisplayComponent videoDisplayComponent) {
        this.displayComponent = videoDisplayComponent;
    }
}
