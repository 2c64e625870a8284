package app.content.list;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ChannelDto;
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

/**
 * Receives clicks on content items shown in the media lists.
 */
public interface ContentActionListener {
    /**
     * Called when a {@link ExternalLinkPresentationDto} is clicked.
     *
     * @param externalLinkPresentationDto  The {@link ExternalLinkPresentationDto} that was clicked
     */
    void onExternalLinkClicked(ExternalLinkPresentationDto externalLinkPresentationDto);

    /**
     * Called when a {@link VideoDto} is clicked.
     *
     * @param videoDto  The {@link VideoDto} that was clicked
     */
    void onVideoClicked(VideoDto videoDto);


    /**
     * Called when a {@link PlaylistDetailsDto} is clicked.
     *
     * @param playlist  The {@link PlaylistDetailsDto} that was clicked
     */
    void onPlaylistClicked(PlaylistDetailsDto playlist);

    /**
     * Called when a {@link VideoShowDto} is clicked.
     *
     * @param videoShowDto  The {@link VideoShowDto} that was clicked
     */
    void onVideoShowClicked(VideoShowDto videoShowDto);

    /**
     * Called when a {@link AudioTrackDto} is clicked.
     *
     * @param audioTrack  The {@link AudioTrackDto} that was clicked
     */
    void onAudioTrackClicked(AudioTrackDto audioTrack);

    /**
     * Called when a {@link VideoStreamDto} is clicked.
     *
     * @param videoStreamDto  The {@link VideoStreamDto} that was clicked
     */
    void onVideoStreamClicked(VideoStreamDto videoStreamDto);

    /**
     * Called when a {@link ChannelDto} is clicked.
     *
     * @param channelDto  The {@link ChannelDto} that was clicked
     */
    void onChannelClicked(ChannelDto channelDto);

    /**
     * Called when a {@link PageDto} is clicked.
     *
     * @param pageDto  The {@link PageDto} that was clicked
     */
    void onPageClicked(PageDto pageDto);

    /**
     * Called when a {@link ArtistDto} is clicked.
     *
     * @param artist  The {@link ArtistDto} that was clicked
     */
    void onArtistClicked(ArtistDto artist);

    /**
     * Called when a {@link StoryDto} is clicked.
     *
     * @param storyDto  The {@link StoryDto} that was clicked
     */
    void onStoryClicked(StoryDto storyDto);

    /**
     * Called when a {@link AlbumDto} is clicked.
     *
     * @param album  The {@link AlbumDto} that was clicked
     */
    void onAlbumClicked(AlbumDto album);
}
