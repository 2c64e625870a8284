/*
 * AdsEvent whose constructor accepts the whole set of ad request settings: ad source, tag URLs and
 * format, IMA title, description, skip time and size, media ID, sequence number, break tags, media
 * file details, companion ads and stream ID. It exposes no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.model.CompanionAd;
import app.media.playlists.FileSource;

import java.util.ArrayList;

public class AdRequestConfig implements AdsEvent {

    public AdRequestConfig(AdSource adSource, String adTagUrl, String imaAdTagUrl, String imaAdTagFormat, String imaAdTitle, String imaAdDescription, AdPosition adPosition, int imaAdSkipTime, int imaAdWidth, int imaAdHeight, String mediaId, int sequenceNumber, AdBreakTags breakTag, String id, String adUrl, String title, String description, String mimeType, Boolean adSystem, int bitrate, String file, String bandwidth, Boolean width, String[] sources, FileSource adSource2, boolean hasAdsPlayer, String adUrl2, String[] mediaUrls, String streamUrl, ArrayList<CompanionAd> companionAds, String streamId, String id2, String value, String label, String adSystem2) {
        // Does nothing
    }
}
