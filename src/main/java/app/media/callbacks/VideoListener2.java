/*
 * Callback that receives a single video data object when delivered.
 */
package app.media.callbacks;

import com.sydarix.qub.common.media.dto.VideoDto;

public interface VideoListener2 {
    void onVideo(VideoDto videoDto);
}
