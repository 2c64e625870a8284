/*
 * Callback that receives a selected audio track together with its list position.
 */
package app.ui.touch;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

public interface AudioTrackListener {
    void onTrackSelected(AudioTrackDto item, int position);
}
