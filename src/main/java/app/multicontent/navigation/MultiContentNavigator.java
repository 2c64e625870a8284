/*
 * Turns a tapped music card into navigation, chosen by comparing the given ordinal with ItemType
 * ordinals. Album and artist screens receive a Bundle of string arguments, playlists and stories
 * receive generated directions objects, and a genre page opens the music multi-content screen. A
 * track tap is the one branch that does more than navigate: it writes the shared
 * PlaybackViewModel's queue and may log album analytics before opening the full-screen player.
 * Required ids and slugs are null-checked first, so a null there throws before navigating, and
 * ordinals that match no branch do nothing.
 */
package app.multicontent.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;

import app.main.ActionToPlaylistEditoFragment;
import app.main.ActionToPlaylistPersoFragment;
import app.main.ActionToStoryFragment;
import app.player.brightcove.PlaybackViewModel;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;
import com.sydarix.qub.toolbox.navigation.ItemType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiContentNavigator implements MultiContentClickListener {

    //*********************************************** PROPERTIES ***********************************************//

    public final NavController navController;

    /**
     * Shared with the player; only the Track branch touches it, by writing queueItems and logging
     * source analytics.
     */
    public final PlaybackViewModel playerSharedViewModel;

    /**
     * Read only by the Story branch; no other destination gets analytics from it.
     */
    public final AnalyticsConstants.TrackingSourceType trackingSourceType;

    //************************************************ METHODS *************************************************//

    public MultiContentNavigator(NavController navController, PlaybackViewModel playerSharedViewModel, AnalyticsConstants.TrackingSourceType trackingSourceType, int defaultsMask) {
        // Both collaborators must be non-null; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(playerSharedViewModel, "playerSharedViewModel");
        this.navController = navController;
        this.playerSharedViewModel = playerSharedViewModel;
        // The given tracking source type is kept; story analytics fall back to an empty source when it is null.
        this.trackingSourceType = trackingSourceType;
    }

    @Override
    public void onItemClick(int itemType, MultiContentData multiContentData) {
        Intrinsics.checkNotNullParameter(multiContentData, "multiContentData");
        if (itemType == ItemType.Album.ordinal()) {
            String id = multiContentData.getId();
            String idQobuz = multiContentData.getIdQobuz();
            String slug = multiContentData.getSlug();
            String subTitle = multiContentData.getSubTitle();
            String title = multiContentData.getTitle();
            String imageUrl = multiContentData.getImageUrl();

            // id, idQobuz and slug are required; title, subTitle and imageUrl go into the bundle
            // even when null.
            Intrinsics.checkNotNullParameter(id, "albumId");
            Intrinsics.checkNotNullParameter(idQobuz, "albumIdQobuz");
            Intrinsics.checkNotNullParameter(slug, "albumSlug");

            Intrinsics.checkNotNullParameter(id, "albumId");
            Intrinsics.checkNotNullParameter(idQobuz, "albumIdQobuz");
            Intrinsics.checkNotNullParameter(slug, "albumSlug");

            Bundle bundle = new Bundle();
            bundle.putString("albumId", id);
            bundle.putString("albumIdQobuz", idQobuz);
            bundle.putString("albumSlug", slug);
            bundle.putString("albumTitle", title);
            // The card's subtitle is taken as the album's artist name.
            bundle.putString("albumArtistName", subTitle);
            bundle.putString("albumPicture", imageUrl);
            // fromLibrary is fixed to false for every album tap handled here.
            bundle.putBoolean("fromLibrary", false);
            this.navController.navigate(R.id.actionToAlbumFragment, bundle, null);
        } else if (itemType == ItemType.Artist.ordinal()) {
            String slug2 = multiContentData.getSlug();
            String id2 = multiContentData.getId();
            String idQobuz2 = multiContentData.getIdQobuz();
            String title2 = multiContentData.getTitle();
            // Artist requires slug, id and idQobuz; the card title is forwarded as the artist name
            // and may be null.
            Intrinsics.checkNotNullParameter(slug2, "artistSlug");
            Intrinsics.checkNotNullParameter(id2, "artistId");
            Intrinsics.checkNotNullParameter(idQobuz2, "artistIdQobuz");

            Intrinsics.checkNotNullParameter(slug2, "artistSlug");
            Intrinsics.checkNotNullParameter(id2, "artistId");
            Intrinsics.checkNotNullParameter(idQobuz2, "artistIdQobuz");

            Bundle bundle = new Bundle();
            bundle.putString("artistSlug", slug2);
            bundle.putString("artistId", id2);
            bundle.putString("artistIdQobuz", idQobuz2);
            bundle.putString("artistName", title2);
            this.navController.navigate(R.id.actionToArtistFragment, bundle, null);

        } else if (itemType == ItemType.Playlist.ordinal()) {
            String id3 = multiContentData.getId();
            String idQobuz3 = multiContentData.getIdQobuz();
            String slug3 = multiContentData.getSlug();
            String title3 = multiContentData.getTitle();
            String subTitle2 = multiContentData.getSubTitle();
            String imageUrl2 = multiContentData.getImageUrl();
            Object extra = multiContentData.getExtra();
            NavDirections directions;
            // Only an extra that is exactly Boolean.TRUE picks the edito playlist screen; null,
            // false or a non-Boolean extra all lead to the perso screen. The edito route also
            // requires and forwards the slug, which the perso route does not send.
            if (!Intrinsics.areEqual(extra instanceof Boolean ? extra : null, Boolean.TRUE)) {
                Intrinsics.checkNotNullParameter(id3, "playlistId");
                Intrinsics.checkNotNullParameter(idQobuz3, "playlistQobuzId");
                Intrinsics.checkNotNullParameter(title3, "playlistName");

                directions = new ActionToPlaylistPersoFragment(id3, idQobuz3, title3, imageUrl2, subTitle2, false);
            } else {
                Intrinsics.checkNotNullParameter(id3, "playlistId");
                Intrinsics.checkNotNullParameter(idQobuz3, "playlistQobuzId");
                Intrinsics.checkNotNullParameter(slug3, "playlistSlug");
                Intrinsics.checkNotNullParameter(title3, "playlistName");

                directions = new ActionToPlaylistEditoFragment(id3, idQobuz3, slug3, title3, imageUrl2, subTitle2, false);
            }
            this.navController.navigate(directions);
        } else if (itemType == ItemType.Track.ordinal()) {
            Object extra = multiContentData.getExtra();
            // A track card with no AudioTrackDto in extra does nothing: the queue is not changed
            // and there is no navigation.
            AudioTrackDto trackInfo = extra instanceof AudioTrackDto ? (AudioTrackDto) extra : null;
            if (trackInfo != null) {
                // The queue is written before navigating, so the player screen opens after the
                // shared queue has been updated.
                this.playerSharedViewModel.queueItems.setValue(n.c.q.a.V1(trackInfo));
                AlbumDto albumDto = trackInfo.getAlbum();
                // Analytics are logged only when the track has an album, and always with the page
                // source type, never with this navigator's tracking source.
                if (albumDto != null) {
                    this.playerSharedViewModel.logSourceAnalytics(AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_PAGE.getValue(), albumDto.getIdQobuz(), albumDto.getId(), MediaTypeEnum.QBZ_ALBUM);
                }
                String uuid = trackInfo.getUuid();
                ShufflePlayStatus shufflePlayStatus2 = ShufflePlayStatus.NONE;
                Intrinsics.checkNotNullParameter(shufflePlayStatus2, "shufflePlayStatus");
                Intrinsics.checkNotNullParameter(shufflePlayStatus2, "shufflePlayStatus");
                NavController navController = this.navController;
                int i = R.id.actionToFullScreenPlayerFragment;
                Bundle bundle = new Bundle();
                // uuid is not null-checked. The player is asked to start playback right away with
                // no shuffle.
                bundle.putString("trackUUID", uuid);
                bundle.putBoolean("shouldAutoPlay", true);
                bundle.putBoolean("fromLibrary", false);
                // The shuffle status is stored as Parcelable if its class implements Parcelable,
                // otherwise as Serializable. If it is neither, the key is left out of the bundle.
                if (Parcelable.class.isAssignableFrom(ShufflePlayStatus.class)) {
                    bundle.putParcelable("shufflePlayStatus", (Parcelable) (Object) shufflePlayStatus2);
                } else if (Serializable.class.isAssignableFrom(ShufflePlayStatus.class)) {
                    bundle.putSerializable("shufflePlayStatus", shufflePlayStatus2);
                }
                navController.navigate(i, bundle, null);
            }
        } else if (itemType == ItemType.Story.ordinal()) {
            String id4 = multiContentData.getId();
            String slug4 = multiContentData.getSlug();
            String title4 = multiContentData.getTitle();
            String subTitle3 = multiContentData.getSubTitle();
            Object extra2 = multiContentData.getExtra();
            // The story image comes from extra when it is a String and is otherwise null, whereas
            // the link navigator reads imageUrl.
            String str = (String) (extra2 instanceof String ? extra2 : null);
            String sourceContentId = multiContentData.getSourceContentId();
            String value;
            AnalyticsConstants.TrackingSourceType trackingSourceType2 = this.trackingSourceType;
            // Example: with a null tracking source, or one whose value is null, the AnalyticsDto
            // source becomes an empty string while sourceContentId is kept as read.
            if (trackingSourceType2 == null || (value = trackingSourceType2.getValue()) == null) {
                value = "";
            }
            AnalyticsDto analyticsDto = new AnalyticsDto(value, sourceContentId);
            Intrinsics.checkNotNullParameter(id4, "storyId");
            Intrinsics.checkNotNullParameter(slug4, "storySlug");
            Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
            ActionToStoryFragment directions;

            directions = new ActionToStoryFragment(id4, slug4, title4, subTitle3, str, analyticsDto);

            this.navController.navigate(directions);
        } else if (itemType == ItemType.Page.ordinal()) {
            // Page is treated as a genre: the type argument is the GENRE_DETAILS value, and the
            // card's slug is sent under the key alias.
            String value = MultiContentTypeEnum.GENRE_DETAILS.getValue();
            String slug5 = multiContentData.getSlug();
            String title5 = multiContentData.getTitle();
            Bundle bundle = new Bundle();
            bundle.putString("type", value);
            bundle.putString("alias", slug5);
            bundle.putString("title", title5);
            this.navController.navigate(R.id.actionNavigationToMusicMultiContent, bundle, null);
        }
    }
}
