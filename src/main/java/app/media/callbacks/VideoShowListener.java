/*
 * Callback that receives a video show data object when delivered.
 */
package app.media.callbacks;

import com.sydarix.qub.common.media.dto.VideoShowDto;

public interface VideoShowListener {
    void onVideoShow(VideoShowDto videoShow);
}
