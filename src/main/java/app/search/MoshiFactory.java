/*
 * Supplies the Moshi instance for search JSON through RequestBuilder's build, shared as the
 * INSTANCE singleton. Adapters for time instants, offset date-times and local dates are registered
 * first, then a polymorphic factory for search results, then the Kotlin reflection factory. Each
 * call to build creates a new Moshi.
 */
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

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MoshiFactory implements RequestBuilder {
   public static final MoshiFactory INSTANCE = new MoshiFactory();

   @Override
   public Moshi build() {
      Moshi.Builder builder = new Moshi.Builder();
      builder.add(new TimeInstantAdapter());
      builder.add(new OffsetDateTimeAdapter());
      builder.add(new LocalDateAdapter());
      // Search results are resolved to their concrete type by the "contentType" field
      builder.add(PolymorphicJsonAdapterFactory.of(GenericSearchContent.class, "contentType")
              .withSubtype(AudioDetails.class, "AudioDetails")
              .withSubtype(MusicPlaylistDetails.class, "MusicPlaylistDetails")
              .withSubtype(SeriesDetails.class, "SeriesDetails")
              .withSubtype(VideoDetails.class, "VideoDetails"));
      // Registered last because Moshi consults factories in registration order, so the specific
      // adapters above take precedence over this reflective fallback.
      builder.add(new KotlinJsonAdapterFactory());
      Moshi moshi = builder.build();
      return moshi;
   }
}
