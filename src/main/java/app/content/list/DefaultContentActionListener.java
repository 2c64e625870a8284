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

import w.w.c.i;

/**
 * Default callbacks that only check their argument; subclasses override the ones they need.
 */
public abstract class DefaultContentActionListener implements ContentActionListener {
    /**
     * Each default makes only the one call on its argument. An override replaces that call
     * entirely unless it invokes super.
     */
    @Override
    public void onExternalLinkClicked(ExternalLinkPresentationDto externalLinkPresentationDto) {
        i.f(externalLinkPresentationDto, "externalLinkPresentationDto");
    }

    @Override
    public void onVideoClicked(VideoDto videoDto) {
        i.f(videoDto, "videoDto");
    }

    @Override
    public void onPlaylistClicked(PlaylistDetailsDto playlist) {
        i.f(playlist, "playlist");
    }

    @Override
    public void onVideoShowClicked(VideoShowDto videoShowDto) {
        i.f(videoShowDto, "videoShowDto");
    }

    @Override
    public void onAudioTrackClicked(AudioTrackDto audioTrack) {
        i.f(audioTrack, "audioTrack");
    }

    @Override
    public void onVideoStreamClicked(VideoStreamDto videoStreamDto) {
        i.f(videoStreamDto, "videoStreamDto");
    }

    @Override
    public void onChannelClicked(ChannelDto channelDto) {
        i.f(channelDto, "channelDto");
    }

    @Override
    public void onPageClicked(PageDto pageDto) {
        i.f(pageDto, "pageDto");
    }

    /**
     * The string passed with each argument is that parameter's name. Keep the two in step when
     * renaming a parameter.
     */
    @Override
    public void onArtistClicked(ArtistDto artist) {
        i.f(artist, "artist");
    }

    @Override
    public void onStoryClicked(StoryDto storyDto) {
        i.f(storyDto, "storyDto");
    }

    @Override
    public void onAlbumClicked(AlbumDto album) {
        i.f(album, "album");
    }
}
