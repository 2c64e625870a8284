/*
 * Builds the Moshi instance for the v2 entity model. It registers three time adapters, explicit
 * adapters for PresentationFormatEnum and EntityTypology, and two polymorphic factories keyed on
 * the JSON "discriminator" field, one for BaseEntity and one for PresentationEntity, then finally
 * KotlinJsonAdapterFactory. Unlike ContentMoshiBuilder, both polymorphic factories carry a default
 * value, so an unrecognized label yields a placeholder object instead of a decoding error. Each
 * build() returns a new Moshi, and instance is a shared singleton.
 */
package app.entity.moshi;

import com.sydarix.pfu.mobile.service.v2.model.AlbumEntity;
import com.sydarix.pfu.mobile.service.v2.model.AlbumPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.ArtistEntity;
import com.sydarix.pfu.mobile.service.v2.model.ArtistPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity;
import com.sydarix.pfu.mobile.service.v2.model.ChannelEntity;
import com.sydarix.pfu.mobile.service.v2.model.ChannelPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.ContainerEntity;
import com.sydarix.pfu.mobile.service.v2.model.EntityTypology;
import com.sydarix.pfu.mobile.service.v2.model.ExternalLinkPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.LinkPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PageEntity;
import com.sydarix.pfu.mobile.service.v2.model.PagePresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PlaylistEntity;
import com.sydarix.pfu.mobile.service.v2.model.PlaylistPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PosterPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PresentationFormatEnum;
import com.sydarix.pfu.mobile.service.v2.model.StoryEntity;
import com.sydarix.pfu.mobile.service.v2.model.StoryPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.TrackEntity;
import com.sydarix.pfu.mobile.service.v2.model.TrackPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoSeasonEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoShowPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoStreamEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoStreamPresentationEntity;
import com.sydarix.qub.mobile.api2.moshi.adapters.EntityTopologyAdapter;
import com.sydarix.qub.mobile.api2.moshi.adapters.PresentationFormatAdapter;
import com.sydarix.qub.network.moshi.LocalDateAdapter;
import com.sydarix.qub.network.moshi.OffsetDateTimeAdapter;
import com.sydarix.qub.network.moshi.TimeInstantAdapter;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.entity.fallback.FallbackBaseEntity;
import app.network.RequestBuilder;

public final class EntityMoshiBuilder implements RequestBuilder {
    public static final EntityMoshiBuilder instance = new EntityMoshiBuilder();

    @Override
    public Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        // Adapters registered first win for their types. These three come from the same network
        // package that ContentMoshiBuilder also registers.
        builder.add(new TimeInstantAdapter());
        builder.add(new OffsetDateTimeAdapter());
        builder.add(new LocalDateAdapter());
        // These adapters are bound to exact types, so they apply only where a field is declared as
        // PresentationFormatEnum or EntityTypology, ahead of the reflective factory added last.
        builder.add(PresentationFormatEnum.class, new PresentationFormatAdapter());
        builder.add(EntityTypology.class, new EntityTopologyAdapter());
        // This factory matches only fields declared exactly as BaseEntity; a field declared as a
        // subtype uses that subtype's own adapter. Presentation labels are listed here too, so a
        // BaseEntity field holding {"discriminator":"TrackPresentationEntity"} decodes as
        // TrackPresentationEntity. Labels must be unique within one factory, or Moshi throws
        // IllegalArgumentException.
        PolymorphicJsonAdapterFactory<BaseEntity> baseEntityFactory = PolymorphicJsonAdapterFactory.of(BaseEntity.class, "discriminator")
                .withSubtype(VideoEntity.class, "VideoEntity")
                .withSubtype(VideoShowEntity.class, "VideoShowEntity")
                .withSubtype(ContainerEntity.class, "ContainerEntity")
                .withSubtype(VideoPresentationEntity.class, "VideoPresentationEntity")
                .withSubtype(VideoShowPresentationEntity.class, "VideoShowPresentationEntity")
                .withSubtype(VideoStreamPresentationEntity.class, "VideoStreamPresentationEntity")
                .withSubtype(VideoSeasonEntity.class, "VideoSeasonEntity")
                .withSubtype(VideoStreamEntity.class, "VideoStreamEntity")
                .withSubtype(ExternalLinkPresentationEntity.class, "ExternalLinkPresentationEntity")
                .withSubtype(LinkPresentationEntity.class, "LinkPresentationEntity")
                .withSubtype(PageEntity.class, "PageEntity")
                .withSubtype(PagePresentationEntity.class, "PagePresentationEntity")
                .withSubtype(ChannelEntity.class, "ChannelEntity")
                .withSubtype(ChannelPresentationEntity.class, "ChannelPresentationEntity")
                .withSubtype(StoryEntity.class, "StoryEntity")
                .withSubtype(StoryPresentationEntity.class, "StoryPresentationEntity")
                .withSubtype(ArtistEntity.class, "ArtistEntity")
                .withSubtype(ArtistPresentationEntity.class, "ArtistPresentationEntity")
                .withSubtype(AlbumPresentationEntity.class, "AlbumPresentationEntity")
                .withSubtype(PlaylistPresentationEntity.class, "PlaylistPresentationEntity")
                .withSubtype(PosterPresentationEntity.class, "PosterPresentationEntity")
                .withSubtype(PlaylistEntity.class, "PlaylistEntity")
                .withSubtype(TrackEntity.class, "TrackEntity")
                .withSubtype(TrackPresentationEntity.class, "TrackPresentationEntity")
                .withSubtype(AlbumEntity.class, "AlbumEntity");
        // An unknown label decodes to this FallbackBaseEntity instance. Only the copy with the
        // default is registered, never baseEntityFactory itself.
        FallbackBaseEntity fallbackBaseEntity = new FallbackBaseEntity();
        // withDefaultValue hands back this same fallbackBaseEntity object for every unregistered
        // label. All such elements across decodes by this Moshi share one instance, so a change to
        // one appears in all of them.
        builder.add(baseEntityFactory.withDefaultValue(fallbackBaseEntity));
        // PresentationEntity is not its own subtype here: its label would resolve to this same
        // adapter and recurse without end, so it falls to the default value below.
        PolymorphicJsonAdapterFactory<PresentationEntity> presentationEntityFactory = PolymorphicJsonAdapterFactory.of(PresentationEntity.class, "discriminator")
                .withSubtype(VideoPresentationEntity.class, "VideoPresentationEntity")
                .withSubtype(VideoShowPresentationEntity.class, "VideoShowPresentationEntity")
                .withSubtype(VideoStreamPresentationEntity.class, "VideoStreamPresentationEntity")
                .withSubtype(ExternalLinkPresentationEntity.class, "ExternalLinkPresentationEntity")
                .withSubtype(LinkPresentationEntity.class, "LinkPresentationEntity")
                .withSubtype(PagePresentationEntity.class, "PagePresentationEntity")
                .withSubtype(ChannelPresentationEntity.class, "ChannelPresentationEntity")
                .withSubtype(StoryPresentationEntity.class, "StoryPresentationEntity")
                .withSubtype(ArtistPresentationEntity.class, "ArtistPresentationEntity")
                .withSubtype(AlbumPresentationEntity.class, "AlbumPresentationEntity")
                .withSubtype(PlaylistPresentationEntity.class, "PlaylistPresentationEntity")
                .withSubtype(PosterPresentationEntity.class, "PosterPresentationEntity")
                .withSubtype(TrackPresentationEntity.class, "TrackPresentationEntity");
        // Every unrecognized presentation label decodes to this single shared object. Fields typed
        // PresentationEntity use this factory, not the BaseEntity one, so a label registered only
        // there, such as "VideoEntity", also ends up as this default.
        PresentationEntity presentationEntity = new PresentationEntity();
        builder.add(presentationEntityFactory.withDefaultValue(presentationEntity));
        // Moshi tries factories in registration order, so the explicit and polymorphic adapters
        // above win. This reflective factory then handles the concrete entity classes, including
        // each subtype chosen by a polymorphic adapter.
        builder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = builder.build();
        return moshi;
    }
}
