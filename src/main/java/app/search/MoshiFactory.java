package app.search;

import com.sydarix.qub.api.search.model.AudioDetails;
import com.sydarix.qub.api.search.model.GenericSearchContent;
import com.sydarix.qub.api.search.model.MusicPlaylistDetails;
import com.sydarix.qub.api.search.model.SeriesDetails;
import com.sydarix.qub.api.search.model.VideoDetails;
import com.sydarix.qub.network.moshi.LocalDateAdapter;
import com.sydarix.qub.network.moshi.OffsetDateTimeAdapter;
import com.sydarix.qub.network.moshi.TimeInstantAdapter;

import app.network.RequestBuilder;

import h.p.a.f0;

import w.w.c.i;

/**
 * INSTANCE is shared, but each call to build creates a new instance from a new builder.
 */
public final class MoshiFactory implements RequestBuilder {
   public static final MoshiFactory INSTANCE = new MoshiFactory();

   @Override
   public f0 build() {
      f0.a builder = new f0.a();
      // The three date and time adapters are registered before the polymorphic result adapter is
      // added.
      builder.b(new TimeInstantAdapter());
      builder.b(new OffsetDateTimeAdapter());
      builder.b(new LocalDateAdapter());
      // Search results are resolved to their concrete type by the "contentType" field
      builder.a(h.p.a.i0.a.b(GenericSearchContent.class, "contentType")
              .c(AudioDetails.class, "AudioDetails")
              .c(MusicPlaylistDetails.class, "MusicPlaylistDetails")
              .c(SeriesDetails.class, "SeriesDetails")
              .c(VideoDetails.class, "VideoDetails"));
      builder.a(new h.p.a.k0.a.b());
      f0 moshi = new f0(builder);
      i.b(moshi, "Moshi.Builder()\n        \u2026\n                .build()");
      return moshi;
   }
}
