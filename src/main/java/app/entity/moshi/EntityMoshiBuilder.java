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

import app.entity.fallback.FallbackBaseEntity;
import app.network.RequestBuilder;
import h.p.a.f0;

import w.w.c.i;

/**
 * build() makes a new instance on every call. BaseEntity and PresentationEntity each get their own
 * labelled subtype list, and both are keyed on "discriminator".
 */
public final class EntityMoshiBuilder implements RequestBuilder {
    public static final EntityMoshiBuilder instance = new EntityMoshiBuilder();

    @Override
    public f0 build() {
        f0.a builder = new f0.a();
        builder.b(new TimeInstantAdapter());
        builder.b(new OffsetDateTimeAdapter());
        builder.b(new LocalDateAdapter());
        // These two enum types are bound to their own adapters by exact class.
        builder.c(PresentationFormatEnum.class, new PresentationFormatAdapter());
        builder.c(EntityTypology.class, new EntityTopologyAdapter());
        // The presentation subtypes appear both here and in the PresentationEntity list below. A
        // new one needs the same label in both lists, and a label must not repeat within a list.
        h.p.a.i0.a baseEntityFactory = h.p.a.i0.a.b(BaseEntity.class, "discriminator")
                .c(VideoEntity.class, "VideoEntity")
                .c(VideoShowEntity.class, "VideoShowEntity")
                .c(ContainerEntity.class, "ContainerEntity")
                .c(VideoPresentationEntity.class, "VideoPresentationEntity")
                .c(VideoShowPresentationEntity.class, "VideoShowPresentationEntity")
                .c(VideoStreamPresentationEntity.class, "VideoStreamPresentationEntity")
                .c(VideoSeasonEntity.class, "VideoSeasonEntity")
                .c(VideoStreamEntity.class, "VideoStreamEntity")
                .c(ExternalLinkPresentationEntity.class, "ExternalLinkPresentationEntity")
                .c(LinkPresentationEntity.class, "LinkPresentationEntity")
                .c(PageEntity.class, "PageEntity")
                .c(PagePresentationEntity.class, "PagePresentationEntity")
                .c(ChannelEntity.class, "ChannelEntity")
                .c(ChannelPresentationEntity.class, "ChannelPresentationEntity")
                .c(StoryEntity.class, "StoryEntity")
                .c(StoryPresentationEntity.class, "StoryPresentationEntity")
                .c(ArtistEntity.class, "ArtistEntity")
                .c(ArtistPresentationEntity.class, "ArtistPresentationEntity")
                .c(AlbumPresentationEntity.class, "AlbumPresentationEntity")
                .c(PlaylistPresentationEntity.class, "PlaylistPresentationEntity")
                .c(PosterPresentationEntity.class, "PosterPresentationEntity")
                .c(PlaylistEntity.class, "PlaylistEntity")
                .c(TrackEntity.class, "TrackEntity")
                .c(TrackPresentationEntity.class, "TrackPresentationEntity")
                .c(AlbumEntity.class, "AlbumEntity");
        // The list is rebuilt from its four fields, with this FallbackBaseEntity instance and true
        // added. Only the rebuilt copy is registered, never baseEntityFactory itself.
        FallbackBaseEntity fallbackBaseEntity = new FallbackBaseEntity();
        builder.a(new h.p.a.i0.a<>(baseEntityFactory.a_4, baseEntityFactory.b, baseEntityFactory.c, baseEntityFactory.d, fallbackBaseEntity, true));
        // Unlike the BaseEntity list, this one also names PresentationEntity as a subtype of
        // itself, under its own class name.
        h.p.a.i0.a presentationEntityFactory = h.p.a.i0.a.b(PresentationEntity.class, "discriminator")
                .c(VideoPresentationEntity.class, "VideoPresentationEntity")
                .c(VideoShowPresentationEntity.class, "VideoShowPresentationEntity")
                .c(VideoStreamPresentationEntity.class, "VideoStreamPresentationEntity")
                .c(PresentationEntity.class, "PresentationEntity")
                .c(ExternalLinkPresentationEntity.class, "ExternalLinkPresentationEntity")
                .c(LinkPresentationEntity.class, "LinkPresentationEntity")
                .c(PagePresentationEntity.class, "PagePresentationEntity")
                .c(ChannelPresentationEntity.class, "ChannelPresentationEntity")
                .c(StoryPresentationEntity.class, "StoryPresentationEntity")
                .c(ArtistPresentationEntity.class, "ArtistPresentationEntity")
                .c(AlbumPresentationEntity.class, "AlbumPresentationEntity")
                .c(PlaylistPresentationEntity.class, "PlaylistPresentationEntity")
                .c(PosterPresentationEntity.class, "PosterPresentationEntity")
                .c(TrackPresentationEntity.class, "TrackPresentationEntity");
        // A plain PresentationEntity instance takes the place that FallbackBaseEntity takes for
        // the BaseEntity list.
        PresentationEntity presentationEntity = new PresentationEntity();
        builder.a(new h.p.a.i0.a<>(presentationEntityFactory.a_4, presentationEntityFactory.b, presentationEntityFactory.c, presentationEntityFactory.d, presentationEntity, true));
        builder.a(new h.p.a.k0.a.b());
        f0 moshi = new f0(builder);
        i.b(moshi, "Moshi.Builder()\n        \u2026y())\n            .build()");
        return moshi;
    }
}
