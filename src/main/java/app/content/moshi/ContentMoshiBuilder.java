package app.content.moshi;

import com.sydarix.pfu.mobile.service.model.Audio;
import com.sydarix.pfu.mobile.service.model.AudioStream;
import com.sydarix.pfu.mobile.service.model.ChannelDetails;
import com.sydarix.pfu.mobile.service.model.Content;
import com.sydarix.pfu.mobile.service.model.ExternalLink;
import com.sydarix.pfu.mobile.service.model.ExternalLinkDetails;
import com.sydarix.pfu.mobile.service.model.MusicAlbum;
import com.sydarix.pfu.mobile.service.model.MusicArtist;
import com.sydarix.pfu.mobile.service.model.MusicPlaylist;
import com.sydarix.pfu.mobile.service.model.Page;
import com.sydarix.pfu.mobile.service.model.PageDetails;
import com.sydarix.pfu.mobile.service.model.Series;
import com.sydarix.pfu.mobile.service.model.SeriesDetails;
import com.sydarix.pfu.mobile.service.model.Story;
import com.sydarix.pfu.mobile.service.model.Track;
import com.sydarix.pfu.mobile.service.model.Video;
import com.sydarix.pfu.mobile.service.model.VideoDetails;
import com.sydarix.pfu.mobile.service.model.VideoStream;
import com.sydarix.pfu.mobile.service.model.VideoStreamDetails;
import com.sydarix.qub.network.moshi.LocalDateAdapter;
import com.sydarix.qub.network.moshi.OffsetDateTimeAdapter;
import com.sydarix.qub.network.moshi.TimeInstantAdapter;

import app.network.RequestBuilder;
import h.p.a.f0;

import w.w.c.i;

/**
 * build() makes a new instance on every call, so the shared instance field holds no state of its
 * own.
 */
public final class ContentMoshiBuilder implements RequestBuilder {

    public static final ContentMoshiBuilder instance = new ContentMoshiBuilder();

    @Override
    public f0 build() {
        f0.a builder = new f0.a();
        builder.b(new TimeInstantAdapter());
        builder.b(new OffsetDateTimeAdapter());
        builder.b(new LocalDateAdapter());
        // Each Content subtype is paired with the exact label expected under the "type" key. A new
        // subtype needs its own pair here, and a label must not repeat.
        builder.a(h.p.a.i0.a.b(Content.class, "type").c(Audio.class, "Audio").c(AudioStream.class, "AudioStream").c(ChannelDetails.class, "ChannelDetails").c(ExternalLink.class, "ExternalLink").c(ExternalLinkDetails.class, "ExternalLinkDetails").c(MusicAlbum.class, "MusicAlbum").c(MusicArtist.class, "MusicArtist").c(MusicPlaylist.class, "MusicPlaylist").c(Track.class, "Track").c(Page.class, "Page").c(PageDetails.class, "PageDetails").c(Series.class, "Series").c(SeriesDetails.class, "SeriesDetails").c(Story.class, "Story").c(Video.class, "Video").c(VideoDetails.class, "VideoDetails").c(VideoStream.class, "VideoStream").c(VideoStreamDetails.class, "VideoStreamDetails"));
        builder.a(new h.p.a.k0.a.b());
        f0 moshi = new f0(builder);
        i.b(moshi, "Moshi.Builder()\n        \u2026y())\n            .build()");
        return moshi;
    }
}
