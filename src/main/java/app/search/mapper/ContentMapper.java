/*
 * Converts a search result into the app's library model by checking its runtime type. Audio
 * details become an AudioTrackDto, music playlists a PlaylistDetailsDto, series a VideoShowDto and
 * videos a VideoDto; any other subtype yields null. Every branch replaces a missing object id with
 * an empty string, and the playlist, series and video branches do the same for titles. Audio
 * tracks and videos get a fresh random UUID per call, so mapping one result twice gives different
 * values there. Only the video branch reads the logo configuration.
 */
package app.search.mapper;

import com.sydarix.qub.api.search.model.AudioDetails;
import com.sydarix.qub.api.search.model.GenericSearchContent;
import com.sydarix.qub.api.search.model.MusicPlaylistDetails;
import com.sydarix.qub.api.search.model.SeriesDetails;
import com.sydarix.qub.api.search.model.VideoDetails;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto;

import app.config.dto.LogoConfigDto;
import app.mapper.ContentMappersKt;
import app.media.library.model.LibraryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ContentMapper {
    public static final LibraryItem toContentDto(GenericSearchContent contentDto, LogoConfigDto logosConfigDto) {
        // Both arguments must be non-null, even though only the VideoDetails branch uses
        // logosConfigDto; a null throws before any type check.
        Intrinsics.checkNotNullParameter(contentDto, "$this$toContentDto");
        Intrinsics.checkNotNullParameter(logosConfigDto, "logosConfigDto");
        if(contentDto instanceof AudioDetails) {
            AudioDetails audioDetails = (AudioDetails)contentDto;
            Intrinsics.checkNotNullParameter(audioDetails, "$this$toAudioTrackDto");
            String objectID = audioDetails.getObjectID();
            if(objectID == null) {
                objectID = "";
            }

            String title = audioDetails.getTitle();
            String image = audioDetails.getImage();
            // Only the eighth ImageDto slot is filled, with the raw image string; every other slot
            // stays null.
            ImageDto imageDto = new ImageDto(null, null, null, null, null, null, null, image, null);
            Long duration = audioDetails.getDuration();
            TypologyEnum typology= TypologyEnum.MUSIC_TRACK;

            // Duration passes through as read, so it may be null here, unlike in the video branch.
            return new AudioTrackDto(objectID, "", UUID.randomUUID().toString(), title, typology, imageDto, null, null, null, duration, "", null, null, true, "", MediaTypeEnum.QBZ_SONG.getValue(), "");
        } else if(contentDto instanceof MusicPlaylistDetails) {
            MusicPlaylistDetails musicPlaylistDetails = (MusicPlaylistDetails)contentDto;
            Intrinsics.checkNotNullParameter(musicPlaylistDetails, "$this$toPlaylistDetailsDto");
            String objectID = musicPlaylistDetails.getObjectID();
            String idQobuz = musicPlaylistDetails.getIdQobuz();
            // Only id, idQobuz, image, title and slug are read from the result. The list field
            // starts empty, the counts start at zero, and tracks is a new mutable ArrayList.
            List emptyList = EmptyList.INSTANCE;
            String image = musicPlaylistDetails.getImage();
            PrimaryImageDto primaryImageDto = new PrimaryImageDto(image);
            String title = musicPlaylistDetails.getTitle();
            ArrayList tracks = new ArrayList();
            String slug = musicPlaylistDetails.getSlug();
            TypologyEnum typology= TypologyEnum.MUSIC_PLAYLIST;

            // objectID and title default to "", while idQobuz and slug may stay null.
            return new PlaylistDetailsDto(objectID != null ? objectID : "", idQobuz, typology, emptyList, primaryImageDto, title != null ? title : "", "", null, true, null, 0, 0L, slug, tracks);
        } else if(contentDto instanceof SeriesDetails) {
            SeriesDetails seriesDetails = (SeriesDetails)contentDto;
            Intrinsics.checkNotNullParameter(seriesDetails, "$this$toVideoShowDto");
            String objectID = seriesDetails.getObjectID();
            if(objectID == null) {
                objectID = "";
            }

            String channelSource = seriesDetails.getChannelSource();
            String title = seriesDetails.getTitle();
            String showname = seriesDetails.getShowname();
            String image = seriesDetails.getImage();
            ImageDto imageDto = new ImageDto(null, null, null, null, null, null, null, image, null);
            String channel = seriesDetails.getChannel();
            String slug = seriesDetails.getSlug();
            TypologyEnum typology= TypologyEnum.VIDEO_SHOW;

            // Only title is defaulted to "". showname, channelSource, channel and slug pass
            // through as read and may be null.
            return new VideoShowDto(objectID, slug, channelSource, title != null ? title : "", showname, imageDto, null, channel, null, null, typology, null, Collections.emptyList(), null);
        } else if(contentDto instanceof VideoDetails) {
            VideoDetails videoDetails = (VideoDetails)contentDto;
            Intrinsics.checkNotNullParameter(videoDetails, "$this$toVideoDto");
            Intrinsics.checkNotNullParameter(logosConfigDto, "logosConfigDto");
            // Looks up the channel icon in iconsMap by the video's channel source. The result goes
            // through imageDtoFromUrl below, just as the thumbnail URL does.
            String channelLogo = logosConfigDto.iconsMap.get(videoDetails.getChannelSource());
            String objectID = videoDetails.getObjectID();
            if(objectID == null) {
                objectID = "";
            }

            String channelSource = videoDetails.getChannelSource();
            Long duration = videoDetails.getDuration();
            // A missing duration becomes 0, so the VideoDto always receives a non-null duration.
            Long duration1 = duration != null ? duration : Long.valueOf(0);
            String title = videoDetails.getTitle();
            String showname = videoDetails.getShowname();

            ImageDto imageDto1 = ContentMappersKt.imageDtoFromUrl(videoDetails.getImage());
            String slug = videoDetails.getSlug();

            ImageDto channelLogoImageDto = ContentMappersKt.imageDtoFromUrl(channelLogo);
            TypologyEnum typology= TypologyEnum.VIDEO;

            return new VideoDto(objectID, slug, channelSource, Collections.emptyMap(), null, title != null ? title : "", null, showname, imageDto1, channelLogoImageDto, null, null, null, null, null, "", typology, 0.0d, UUID.randomUUID().toString(), duration1, true, "", null, null, Collections.emptyMap());
        } else {
            // Unrecognised subtypes return null, so callers must handle a null LibraryItem.
            return null;
        }
    }

    public ContentMapper() {
    }
}
