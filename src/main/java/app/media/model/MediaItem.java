package app.media.model;

import com.sydarix.qub.common.media.dto.ImageDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;

/**
 * Media entry that MediaPlayer2 and PlaybackEngine load and that PlaybackQueue holds; duration is
 * a boxed Long.
 */
public interface MediaItem {
    public String getUuid();
    public TypologyEnum getTypology();
    public String getSubTypology();
    public String getPfuId();
    public String getMediaTitle();
    public String getMediaSubTitle();
    public String getMediaPerformer();
    public Long getDuration();
    public ImageDto getMediaArtwork();
    public String getExternalId();
    public boolean getStreamable();
}
