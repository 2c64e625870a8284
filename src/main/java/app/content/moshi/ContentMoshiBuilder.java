/*
 * Builds a Moshi instance for the content model from three adapters of the shared network moshi
 * package, a polymorphic adapter for Content chosen by the JSON "type" field, and
 * KotlinJsonAdapterFactory for everything else. Moshi consults adapters in the order added, so the
 * specific ones take precedence over the reflective Kotlin factory, which must stay last. instance
 * is a shared singleton, while each build() returns a new Moshi.
 */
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

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.network.RequestBuilder;

public final class ContentMoshiBuilder implements RequestBuilder {

    public static final ContentMoshiBuilder instance = new ContentMoshiBuilder();

    @Override
    public Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new TimeInstantAdapter());
        builder.add(new OffsetDateTimeAdapter());
        builder.add(new LocalDateAdapter());
        // A field declared exactly as Content is read by its "type" label; for example
        // {"type":"Track", ...} decodes as Track. No default value is set, so an unregistered
        // label makes decoding fail with a JsonDataException. Registering the same label or
        // subtype twice makes Moshi throw IllegalArgumentException during setup.
        builder.add(PolymorphicJsonAdapterFactory.of(Content.class, "type").withSubtype(Audio.class, "Audio").withSubtype(AudioStream.class, "AudioStream").withSubtype(ChannelDetails.class, "ChannelDetails").withSubtype(ExternalLink.class, "ExternalLink").withSubtype(ExternalLinkDetails.class, "ExternalLinkDetails").withSubtype(MusicAlbum.class, "MusicAlbum").withSubtype(MusicArtist.class, "MusicArtist").withSubtype(MusicPlaylist.class, "MusicPlaylist").withSubtype(Track.class, "Track").withSubtype(Page.class, "Page").withSubtype(PageDetails.class, "PageDetails").withSubtype(Series.class, "Series").withSubtype(SeriesDetails.class, "SeriesDetails").withSubtype(Story.class, "Story").withSubtype(Video.class, "Video").withSubtype(VideoDetails.class, "VideoDetails").withSubtype(VideoStream.class, "VideoStream").withSubtype(VideoStreamDetails.class, "VideoStreamDetails"));
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        return moshi;
    }
}
