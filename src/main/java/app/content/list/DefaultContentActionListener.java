/*
 * Each of the eleven ContentActionListener callbacks here does nothing except reject a null
 * argument: Intrinsics.checkNotNullParameter throws, naming the parameter, so a null click item
 * that reaches a callback left as is fails at once instead of being silently ignored.
 */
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

import kotlin.jvm.internal.Intrinsics;

/**
 * Default callbacks that only check their argument; subclasses override the ones they need.
 */
public abstract class DefaultContentActionListener implements ContentActionListener {
    /**
     * An override that does not call super drops this null check, and a null item then reaches the
     * override's own code; the same holds for every callback below.
     */
    @Override
    public void onExternalLinkClicked(ExternalLinkPresentationDto externalLinkPresentationDto) {
        Intrinsics.checkNotNullParameter(externalLinkPresentationDto, "externalLinkPresentationDto");
    }

    @Override
    public void onVideoClicked(VideoDto videoDto) {
        Intrinsics.checkNotNullParameter(videoDto, "videoDto");
    }

    @Override
    public void onPlaylistClicked(PlaylistDetailsDto playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
    }

    @Override
    public void onVideoShowClicked(VideoShowDto videoShowDto) {
        Intrinsics.checkNotNullParameter(videoShowDto, "videoShowDto");
    }

    @Override
    public void onAudioTrackClicked(AudioTrackDto audioTrack) {
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
    }

    @Override
    public void onVideoStreamClicked(VideoStreamDto videoStreamDto) {
        Intrinsics.checkNotNullParameter(videoStreamDto, "videoStreamDto");
    }

    /**
     * Channel clicks reach this callback only when an adapter's listener is an instance of a
     * subclass that leaves it as is; the call then only checks for null.
     */
    @Override
    public void onChannelClicked(ChannelDto channelDto) {
        Intrinsics.checkNotNullParameter(channelDto, "channelDto");
    }

    @Override
    public void onPageClicked(PageDto pageDto) {
        Intrinsics.checkNotNullParameter(pageDto, "pageDto");
    }

    @Override
    public void onArtistClicked(ArtistDto artist) {
        Intrinsics.checkNotNullParameter(artist, "artist");
    }

    @Override
    public void onStoryClicked(StoryDto storyDto) {
        Intrinsics.checkNotNullParameter(storyDto, "storyDto");
    }

    /**
     * As with every callback here, a non-null album is accepted and nothing further happens unless
     * a subclass overrides it.
     */
    @Override
    public void onAlbumClicked(AlbumDto album) {
        Intrinsics.checkNotNullParameter(album, "album");
    }
}
