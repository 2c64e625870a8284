/*
 * Turns a tapped link-style card into a navigation step on the NavController, choosing the
 * destination by comparing the given ordinal with ItemType ordinals. Most branches read slug,
 * title or id from the MultiContentData and null-check the required ones, so a null there throws
 * before any navigation. They then pass either a generated directions object or a Bundle keyed by
 * argument name to navigate. Destinations that carry analytics get an AnalyticsDto built from the
 * tracking source value and the item's sourceContentId. Context is used only by the external link
 * branch, and an ordinal that matches no branch does nothing.
 */
package app.multicontent.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.mapper.ContentMappersKt;
import app.main.ActionNavigationToVideoDetails;
import app.main.ActionNavigationToVideoShow;
import app.main.ActionNavigationToVideoStream;
import app.main.ActionToStoryFragment;

import com.sydarix.qub.common.analytics.AnalyticsConstants;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;
import com.sydarix.qub.toolbox.navigation.ItemType;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public class MultiContentLinkNavigator implements MultiContentClickListener {

    //*********************************************** PROPERTIES ***********************************************//

    public final Context context;

    public final NavController navController;

    /**
     * Its value becomes the source of every AnalyticsDto built here; the constructor rejects null.
     */
    public final AnalyticsConstants.TrackingSourceType trackingSourceType;

    //************************************************ METHODS *************************************************//

    public MultiContentLinkNavigator(Context context, NavController navController, AnalyticsConstants.TrackingSourceType trackingSourceType) {
        // Context is not checked and may be null; in that case external links are skipped without
        // an error.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(trackingSourceType, "trackingSourceType");
        this.context = context;
        this.navController = navController;
        this.trackingSourceType = trackingSourceType;
    }

    @Override
    public void onItemClick(int itemType, MultiContentData multiContentData) {
        Intrinsics.checkNotNullParameter(multiContentData, "multiContentData");
        // Episode opens video details with slug, title and analytics. A null slug or title throws
        // before navigating, while sourceContentId may be null.
        if (itemType == ItemType.Episode.ordinal()) {
            String slug = multiContentData.getSlug();
            String title = multiContentData.getTitle();
            String sourceContentId = multiContentData.getSourceContentId();
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(title, "videoTitle");
            NavController navController = this.navController;
            AnalyticsDto analyticsDto = new AnalyticsDto(this.trackingSourceType.getValue(), sourceContentId);
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(title, "videoTitle");
            Intrinsics.checkNotNullParameter(analyticsDto, "analyticsDto");
            navController.navigate(new ActionNavigationToVideoDetails(slug, title, analyticsDto));
        } else if (itemType == ItemType.Link.ordinal()) {
            String id = multiContentData.getId();
            String slug3 = multiContentData.getSlug();
            String title2 = multiContentData.getTitle();
            String sourceContentId3 = multiContentData.getSourceContentId();
            Intrinsics.checkNotNullParameter(id, "linkId");
            Intrinsics.checkNotNullParameter(slug3, "linkSlug");
            Intrinsics.checkNotNullParameter(title2, "linkTitle");
            // The link id selects a fixed screen by exact string match, and any other id returns
            // without navigating. The switch runs only after id has passed the null check, so a
            // null id throws there rather than in the switch.
            switch (id) {
                case "ON_DEMAND":
                    // Only ON_DEMAND forwards slug and title, using the same keys and destination
                    // as the Page branch.
                    Bundle onDemandBundle = new Bundle();
                    onDemandBundle.putString("slug", slug3);
                    onDemandBundle.putString("title", title2);
                    this.navController.navigate(R.id.actionNavigationToPage, onDemandBundle, null);
                    return;
                case "RATTRAPAGE":
                    // These three screens take no arguments, so an empty Bundle is passed to each.
                    this.navController.navigate(R.id.actionNavigationToCatchUp, new Bundle(), null);
                    return;
                case "CALENDRIER_AVENT":
                    this.navController.navigate(R.id.actionNavigationToAdventCalendar, new Bundle(), null);
                    return;
                case "HORAIRE":
                    this.navController.navigate(R.id.actionNavigationToSchedule, new Bundle(), null);
                    return;
                case "TVA_DIRECT":
                    NavController navController3 = this.navController;
                    // TVA_DIRECT opens the stream screen the same way the Stream item type does:
                    // the link's slug, a null second argument and analytics.
                    AnalyticsDto analyticsDto3 = new AnalyticsDto(this.trackingSourceType.getValue(), sourceContentId3);
                    Intrinsics.checkNotNullParameter(slug3, "slug");
                    Intrinsics.checkNotNullParameter(analyticsDto3, "analyticsDto");
                    navController3.navigate(new ActionNavigationToVideoStream(slug3, null, analyticsDto3));
                    return;
                default:
                    return;
            }
        } else if (itemType == ItemType.Show.ordinal()) {
            // Show passes slug and title to the show screen; title is checked under two names,
            // once as read and once as the directions argument.
            String slug4 = multiContentData.getSlug();
            String title3 = multiContentData.getTitle();
            String sourceContentId4 = multiContentData.getSourceContentId();
            Intrinsics.checkNotNullParameter(slug4, "slug");
            Intrinsics.checkNotNullParameter(title3, "showTitle");
            NavController navController4 = this.navController;
            AnalyticsDto analyticsDto4 = new AnalyticsDto(this.trackingSourceType.getValue(), sourceContentId4);
            Intrinsics.checkNotNullParameter(slug4, "slug");
            Intrinsics.checkNotNullParameter(title3, "videoShowTitle");
            Intrinsics.checkNotNullParameter(analyticsDto4, "analyticsDto");
            navController4.navigate(new ActionNavigationToVideoShow(slug4, title3, analyticsDto4));
        } else if (itemType == ItemType.Channel.ordinal()) {
            // Channel details need only the slug, stored under the key slug; no title or analytics
            // are sent.
            String slug5 = multiContentData.getSlug();
            Intrinsics.checkNotNullParameter(slug5, "slug");
            NavController navController5 = this.navController;
            Intrinsics.checkNotNullParameter(slug5, "slug");
            Intrinsics.checkNotNullParameter(slug5, "slug");
            Bundle bundle = new Bundle();
            bundle.putString("slug", slug5);
            navController5.navigate(R.id.actionNavigationToChannelDetails, bundle, null);
        } else if (itemType == ItemType.Page.ordinal()) {
            // Page sends slug and title in a Bundle to the same destination as the ON_DEMAND link.
            String slug6 = multiContentData.getSlug();
            String title4 = multiContentData.getTitle();
            Intrinsics.checkNotNullParameter(slug6, "slug");
            Intrinsics.checkNotNullParameter(title4, "title");
            Bundle bundle = new Bundle();
            bundle.putString("slug", slug6);
            bundle.putString("title", title4);
            this.navController.navigate(R.id.actionNavigationToPage, bundle, null);
        } else if (itemType == ItemType.ExternalLink.ordinal()) {
            Object extra = multiContentData.getExtra();
            // The URL comes from extra only when extra is a String. Any other value, or null,
            // becomes an empty string, which is still passed to openUrl.
            String str = (String) (extra instanceof String ? extra : null);
            if (str == null) {
                str = "";
            }
            Context context = this.context;
            // With no Context the tap is dropped.
            if (context != null) {
                ContentMappersKt.openUrl(context, str);
            }
        } else if (itemType == ItemType.Story.ordinal()) {
            // Story requires id, slug and title; subTitle and imageUrl are passed as read and may
            // be null.
            String id2 = multiContentData.getId();
            String slug7 = multiContentData.getSlug();
            String title5 = multiContentData.getTitle();
            String subTitle = multiContentData.getSubTitle();
            String imageUrl = multiContentData.getImageUrl();
            String sourceContentId5 = multiContentData.getSourceContentId();
            Intrinsics.checkNotNullParameter(id2, "id");
            Intrinsics.checkNotNullParameter(slug7, "slug");
            Intrinsics.checkNotNullParameter(title5, "title");
            NavController navController6 = this.navController;
            AnalyticsDto analyticsDto5 = new AnalyticsDto(this.trackingSourceType.getValue(), sourceContentId5);
            Intrinsics.checkNotNullParameter(id2, "storyId");
            Intrinsics.checkNotNullParameter(slug7, "storySlug");
            Intrinsics.checkNotNullParameter(analyticsDto5, "analyticsDto");
            navController6.navigate(new ActionToStoryFragment(id2, slug7, title5, subTitle, imageUrl, analyticsDto5));
        } else if (itemType == ItemType.Stream.ordinal()) {
            // Stream opens the stream screen with slug and analytics. The second directions
            // argument is always null here, as in the TVA_DIRECT link.
            String slug8 = multiContentData.getSlug();
            String sourceContentId6 = multiContentData.getSourceContentId();
            Intrinsics.checkNotNullParameter(slug8, "slug");
            NavController navController7 = this.navController;
            AnalyticsDto analyticsDto6 = new AnalyticsDto(this.trackingSourceType.getValue(), sourceContentId6);
            Intrinsics.checkNotNullParameter(slug8, "slug");
            Intrinsics.checkNotNullParameter(analyticsDto6, "analyticsDto");
            navController7.navigate(new ActionNavigationToVideoStream(slug8, null, analyticsDto6));
        }
    }
}
