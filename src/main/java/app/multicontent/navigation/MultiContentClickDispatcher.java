/*
 * Routes a tapped multi-content card to one of two handlers according to the ordinal of its item
 * type. Video, link, page, story, channel and stream kinds go to the link navigator, and album,
 * artist, playlist and track kinds go to the music navigator. A poster is unwrapped and dispatched
 * again on the content it carries. Both handlers are built once in the constructor and share the
 * same NavController, and an ordinal that matches no branch is ignored.
 */
package app.multicontent.navigation;

import android.content.Context;

import androidx.navigation.NavController;

import app.player.brightcove.PlaybackViewModel;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;
import com.sydarix.qub.toolbox.navigation.ItemType;

import kotlin.jvm.internal.Intrinsics;

public class MultiContentClickDispatcher implements MultiContentClickListener {

    //*********************************************** PROPERTIES ***********************************************//

    public final MultiContentNavigator navigator;

    public final MultiContentLinkNavigator linkNavigator;

    //************************************************ METHODS *************************************************//

    public MultiContentClickDispatcher(Context context, NavController navController, PlaybackViewModel playerSharedViewModel, AnalyticsConstants.TrackingSourceType trackingSourceType) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(playerSharedViewModel, "playerSharedViewModel");
        Intrinsics.checkNotNullParameter(trackingSourceType, "trackingSourceType");
        // The music navigator gets no tracking source, so its story branch would use an empty
        // source value. This dispatcher only sends it album, artist, playlist and track taps.
        this.navigator = new MultiContentNavigator(navController, playerSharedViewModel, null, 4);
        this.linkNavigator = new MultiContentLinkNavigator(context, navController, trackingSourceType);
    }

    @Override
    public void onItemClick(int itemType, MultiContentData multiContentData) {
        ItemType itemType2;
        Intrinsics.checkNotNullParameter(multiContentData, "multiContentData");
        if (itemType == ItemType.Poster.ordinal()) {
            // A poster wraps the content it points to; dispatch on that content instead.
            Object extra = multiContentData.getExtra();
            MultiContentData multiContentData2 = extra instanceof MultiContentData ? (MultiContentData) extra : null;
            // A poster whose extra is not MultiContentData, or whose wrapped item has no type,
            // does nothing. A poster that wraps another poster recurses again.
            if (multiContentData2 == null || (itemType2 = multiContentData2.getItemType()) == null) {
                return;
            }
            onItemClick(itemType2.ordinal(), multiContentData2);
        } else if ((itemType == ItemType.Episode.ordinal() || itemType == ItemType.ExternalLink.ordinal() || itemType == ItemType.Link.ordinal() || itemType == ItemType.Show.ordinal() || itemType == ItemType.Story.ordinal() || itemType == ItemType.Channel.ordinal()) || itemType == ItemType.Page.ordinal() || itemType == ItemType.Stream.ordinal()) {
            this.linkNavigator.onItemClick(itemType, multiContentData);
        } else if ((itemType == ItemType.Album.ordinal() || itemType == ItemType.Artist.ordinal() || itemType == ItemType.Playlist.ordinal()) || itemType == ItemType.Track.ordinal()) {
            this.navigator.onItemClick(itemType, multiContentData);
        }
    }
}
