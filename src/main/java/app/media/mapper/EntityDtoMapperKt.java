/*
 * Converts entities from the service model into the DTOs used by the media library, one target DTO
 * type per entity kind. Every mapper turns absent strings and ids into empty strings and, when an
 * entity's typology is absent, uses a typology that matches the target DTO. The list mappers run
 * each element through ContentMappersKt.toContentDto and skip elements that fail.
 * toPresentationContentDto picks a branch by the runtime type of the entity, and can return null.
 * Several mappers put a fresh random UUID into the DTO, so mapping the same entity twice gives
 * DTOs that differ in that field.
 */
package app.media.mapper;

import com.sydarix.pfu.mobile.service.v2.model.AlbumEntity;
import com.sydarix.pfu.mobile.service.v2.model.AlbumPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.ArtistEntity;
import com.sydarix.pfu.mobile.service.v2.model.ArtistPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity;
import com.sydarix.pfu.mobile.service.v2.model.ChannelEntity;
import com.sydarix.pfu.mobile.service.v2.model.ChannelPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.ContainerEntity;
import com.sydarix.pfu.mobile.service.v2.model.Entity;
import com.sydarix.pfu.mobile.service.v2.model.EntityTypology;
import com.sydarix.pfu.mobile.service.v2.model.ExternalLinkPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.Genre;
import com.sydarix.pfu.mobile.service.v2.model.Image;
import com.sydarix.pfu.mobile.service.v2.model.LinkPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PageEntity;
import com.sydarix.pfu.mobile.service.v2.model.PagePresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PageSubTypology;
import com.sydarix.pfu.mobile.service.v2.model.PlaylistPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PosterPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.PresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.StoryPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.TrackEntity;
import com.sydarix.pfu.mobile.service.v2.model.TrackPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoShowEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoShowPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoStreamEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoStreamPresentationEntity;
import com.sydarix.pfu.mobile.service.v2.model.VideoSubTypology;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioCdDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ChannelDto;
import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto;
import com.sydarix.qub.common.media.dto.ImageDto;
import com.sydarix.qub.common.media.dto.LinkPresentationDto;
import com.sydarix.qub.common.media.dto.PageDto;
import com.sydarix.qub.common.media.dto.PosterDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.common.media.dto.TypologyEnum;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.library.ContentListDto;
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto;

import app.logging.Logger2;
import app.media.library.model.LibraryItem;
import app.mapper.ContentMappersKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public final class EntityDtoMapperKt {
    /**
     * Builds a playable track DTO from the track's own fields, an artist stub and an album stub.
     * The caller's albumEntity, when given, replaces the album nested in the track. The artist
     * stub has an empty content id and no image. Each album stub has zero counts and empty strings
     * where this method has no data.
     */
    public static final AudioTrackDto toAudioTrackDto(TrackEntity trackEntity, AlbumEntity albumEntity) {
        Long id = trackEntity.getId();
        // A null id becomes "" because the ternary yields either the empty string or a boxed Long,
        // and both go through String.valueOf(Object); for example, id 42 gives "42".
        String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
        String idQobuz = trackEntity.getIdQobuz();
        String idQobuzText = idQobuz == null ? "" : idQobuz;
        String slug = trackEntity.getSlug();
        String slugText = slug == null ? "" : slug;
        String name = trackEntity.getName();
        String nameText = name == null ? "" : name;
        Image image = trackEntity.getImage();
        ImageDto imageDto = image == null ? null : ContentMappersKt.toImageDto(image);
        ArtistEntity artist = trackEntity.getArtist();
        String idQobuz2 = artist == null ? null : artist.getIdQobuz();
        String artistIdQobuz = idQobuz2 == null ? "" : idQobuz2;
        Entity artist2 = trackEntity.getArtist();
        String name2 = artist2 == null ? null : artist2.getName();
        String artistName = name2 == null ? "" : name2;
        BaseEntity artist3 = trackEntity.getArtist();
        String slug2 = artist3 == null ? null : artist3.getSlug();
        // Absent artist idQobuz, name and slug each become "", so the artist stub never holds null
        // for those three.
        ArtistDto artistDto = new ArtistDto("", artistIdQobuz, TypologyEnum.MUSIC_ARTIST, null, null, artistName, null, null, slug2 == null ? "" : slug2, Collections.emptyList());
        AlbumDto albumDto;
        // An album passed in by the caller takes precedence over the album embedded in the track.
        // In this branch the album's id must be non-null, because it is dereferenced without a
        // check; an absent genre leaves the genre id null.
        if (albumEntity != null) {
            String albumId = String.valueOf(albumEntity.getId().longValue());
            String idQobuz3 = albumEntity.getIdQobuz();
            String name3 = albumEntity.getName();
            Genre genre = albumEntity.getGenre();
            Long id2 = genre == null ? null : genre.getId();
            String slug3 = albumEntity.getSlug();
            EntityTypology typology = albumEntity.getTypology();
            // ContentMappersKt.toTypology may give null; that case and a missing typology both
            // fall back to MUSIC_ALBUM on the next lines.
            TypologyEnum typology2 = typology == null ? null : ContentMappersKt.toTypology(typology);
            if (typology2 == null) {
                typology2 = TypologyEnum.MUSIC_ALBUM;
            }
            albumDto = new AlbumDto(albumId, idQobuz3, typology2, null, name3, 0, 0L, "", "", id2, null, Collections.emptyList(), null, null, "", slug3, false);
        } else {
            BaseEntity baseAlbum = trackEntity.getAlbum();
            Long baseAlbumId = baseAlbum == null ? null : baseAlbum.getId();
            // With no nested album, the album id is "" and every other album field takes its own
            // fallback, so an album stub is still built.
            String albumId = baseAlbumId == null ? "" : String.valueOf(baseAlbumId.longValue());
            AlbumEntity album = trackEntity.getAlbum();
            String idQobuz4 = album == null ? null : album.getIdQobuz();
            if (idQobuz4 == null) {
                idQobuz4 = "";
            }
            Entity album2 = trackEntity.getAlbum();
            String name4 = album2 == null ? null : album2.getName();
            AlbumEntity album3 = trackEntity.getAlbum();
            Genre genre2 = album3 == null ? null : album3.getGenre();
            Long id3 = genre2 == null ? null : genre2.getId();
            BaseEntity album4 = trackEntity.getAlbum();
            String slug4 = album4 == null ? null : album4.getSlug();
            String albumSlug = slug4 == null ? "" : slug4;
            BaseEntity album5 = trackEntity.getAlbum();
            EntityTypology typology3 = album5 == null ? null : album5.getTypology();
            TypologyEnum typology4 = typology3 == null ? null : ContentMappersKt.toTypology(typology3);
            if (typology4 == null) {
                typology4 = TypologyEnum.MUSIC_ALBUM;
            }
            albumDto = new AlbumDto(albumId, idQobuz4, typology4, null, name4, 0, 0L, "", "", id3, null, Collections.emptyList(), null, null, "", albumSlug, false);
        }
        Entity artist4 = trackEntity.getArtist();
        String name5 = artist4 == null ? null : artist4.getName();
        Long durationSeconds = trackEntity.getDurationSeconds();
        Integer trackNumber = trackEntity.getTrackNumber();
        AudioCdDto audioCdDto = new AudioCdDto(trackEntity.getMediaNumber());
        Boolean streamable = trackEntity.getStreamable();
        // A missing streamable flag counts as true, so a track is treated as playable unless the
        // entity says false.
        boolean booleanValue = streamable == null ? true : streamable.booleanValue();
        String trackIdInPlaylist = trackEntity.getTrackIdInPlaylist();
        EntityTypology typology5 = trackEntity.getTypology();
        TypologyEnum typology6 = typology5 == null ? null : ContentMappersKt.toTypology(typology5);
        if (typology6 == null) {
            typology6 = TypologyEnum.MUSIC_TRACK;
        }
        // The third argument is a new random UUID on every call. The album content id is read back
        // from the album stub just built, so it comes from whichever album branch ran above.
        return new AudioTrackDto(idText, idQobuzText, UUID.randomUUID().toString(), nameText, typology6, imageDto, albumDto, artistDto, name5, durationSeconds, trackIdInPlaylist, trackNumber, audioCdDto, booleanValue, albumDto.getContentId(), MediaTypeEnum.QBZ_SONG.getValue(), slugText);
    }

    /**
     * Maps each entity to a library item and keeps the input order. Entities that map to null are
     * dropped. An exception on one entity is logged and the loop goes on, so one bad element never
     * loses the rest; empty input gives an empty list.
     */
    public static final List<LibraryItem> toContentDtoList(List<? extends BaseEntity> list, Logger2 logger2) {
        ArrayList arrayList = new ArrayList();
        for (BaseEntity baseEntity : list) {
            try {
                LibraryItem contentDto = ContentMappersKt.toContentDto(baseEntity, logger2);
                if (contentDto != null) {
                    arrayList.add(contentDto);
                }
            } catch (Exception e) {
                logger2.logExceptionMessage(e, "An error occurred mapping a Content from a ContentList");
            }
        }
        return arrayList;
    }

    /**
     * Like toContentDtoList, but every kept item is returned as a ContentListDto. Items that
     * already are lists pass through unchanged. Any other item is wrapped in a one-element
     * STANDALONE list that takes str, or "" when str is null, together with the entity's slug and
     * the item's typology.
     */
    public static final List<ContentListDto> toContentListDtoList(List<? extends BaseEntity> list, Logger2 logger2, String str) {
        ContentListDto contentListDto;
        ArrayList arrayList = new ArrayList();
        for (BaseEntity baseEntity : list) {
            try {
                LibraryItem contentDto = ContentMappersKt.toContentDto(baseEntity, logger2);
                if (contentDto != null) {
                    if (contentDto instanceof ContentListDto) {
                        contentListDto = (ContentListDto) contentDto;
                    } else {
                        // Wrap a single content in a standalone list
                        String slug = baseEntity.getSlug();
                        if (slug == null) {
                            slug = "";
                        }
                        // The wrapper has an empty id and carries the typology of the wrapped
                        // item, so callers can still tell what kind of content a standalone list
                        // holds.
                        contentListDto = new ContentListDto("", CollectionsKt.listOf(contentDto), "", ContentListTypeEnum.STANDALONE, "", str == null ? "" : str, false, slug, null, null, contentDto.getTypology());
                    }
                    arrayList.add(contentListDto);
                }
            } catch (Exception e) {
                logger2.logExceptionMessage(e, "An error occurred mapping a Content from a ContentList");
            }
        }
        return arrayList;
    }

    /**
     * Maps a page and its associated entities. The slug fills two DTO fields, and an absent
     * subtypology or name becomes "".
     */
    public static final PageDto toPageDto(PageEntity pageEntity, Logger2 logger2) {
        Long id = pageEntity.getId();
        String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
        String slug = pageEntity.getSlug();
        String slugText = slug == null ? "" : slug;
        PageSubTypology subTypology = pageEntity.getSubTypology();
        String name = subTypology == null ? null : subTypology.name();
        String subTypologyText = name == null ? "" : name;
        String slug2 = pageEntity.getSlug();
        String secondSlugText = slug2 == null ? "" : slug2;
        String name2 = pageEntity.getName();
        String nameText = name2 == null ? "" : name2;
        List<BaseEntity> associatedEntities = pageEntity.getAssociatedEntities();
        Long id2 = pageEntity.getId();
        // The page id goes in as the str argument, so standalone wrappers of the page's items
        // carry it; id 7 gives "7". A null id passes null, which the wrapper turns into "". A null
        // associated list becomes an empty list just below.
        List toContentListDtoList = associatedEntities == null ? null : toContentListDtoList(associatedEntities, logger2, id2 == null ? null : String.valueOf(id2.longValue()));
        if (toContentListDtoList == null) {
            toContentListDtoList = EmptyList.INSTANCE;
        }
        EntityTypology typology = pageEntity.getTypology();
        TypologyEnum typology2 = typology != null ? ContentMappersKt.toTypology(typology) : null;
        if (typology2 == null) {
            typology2 = TypologyEnum.PAGE;
        }
        return new PageDto(idText, typology2, slugText, subTypologyText, secondSlugText, nameText, null, toContentListDtoList);
    }

    /**
     * Maps a presentation entity by testing its runtime type in a fixed order, so a class that
     * matches more than one check takes the first branch. Returns null for types that no branch
     * handles, and for external links, links and stories whose typology fails the branch's check.
     * Video entities go through toVideoDto, which can also return null.
     */
    public static final LibraryItem toPresentationContentDto(PresentationEntity presentationEntity) {
        String url;
        if (presentationEntity instanceof VideoPresentationEntity) {
            return toVideoDto((VideoPresentationEntity) presentationEntity);
        }
        String imageUrl = null;
        if (presentationEntity instanceof ExternalLinkPresentationEntity) {
            ExternalLinkPresentationEntity externalLinkPresentationEntity = (ExternalLinkPresentationEntity) presentationEntity;
            // Only entities whose typology is exactly EXTERNAL_LINK are mapped. After this check
            // the typology is known to be non-null, so the UNKNOWN fallback below applies only if
            // toTypology gives null.
            if (externalLinkPresentationEntity.getTypology() != EntityTypology.EXTERNAL_LINK) {
                return null;
            }
            Long id = externalLinkPresentationEntity.getId();
            String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
            String slug = externalLinkPresentationEntity.getSlug();
            String slugText = slug == null ? "" : slug;
            String label = externalLinkPresentationEntity.getLabel();
            String labelText = label == null ? "" : label;
            EntityTypology typology = externalLinkPresentationEntity.getTypology();
            TypologyEnum typology2 = typology != null ? ContentMappersKt.toTypology(typology) : null;
            if (typology2 == null) {
                typology2 = TypologyEnum.UNKNOWN;
            }
            String description = externalLinkPresentationEntity.getDescription();
            String descriptionText = description == null ? "" : description;
            String source = externalLinkPresentationEntity.getSource();
            String sourceText = source == null ? "" : source;
            Image mainImage = externalLinkPresentationEntity.getMainImage();
            ImageDto imageDto = mainImage == null ? null : ContentMappersKt.toImageDto(mainImage);
            String url2 = externalLinkPresentationEntity.getUrl();
            return new ExternalLinkPresentationDto(idText, slugText, labelText, descriptionText, typology2, sourceText, url2 == null ? "" : url2, imageDto);
        } else if (presentationEntity instanceof LinkPresentationEntity) {
            LinkPresentationEntity linkPresentationEntity = (LinkPresentationEntity) presentationEntity;
            // A link is kept only when its typology is LINK and its name equals one of the five
            // listed strings. A null name never matches, so such links return null.
            if (linkPresentationEntity.getTypology() == EntityTypology.LINK && CollectionsKt.listOf(new String[]{"RATTRAPAGE", "HORAIRE", "TVA_DIRECT", "ON_DEMAND", "CALENDRIER_AVENT"}).contains(linkPresentationEntity.getName())) {
                String name = linkPresentationEntity.getName();
                String nameText = name == null ? "" : name;
                String slug2 = linkPresentationEntity.getSlug();
                String slugText = slug2 == null ? "" : slug2;
                String label2 = linkPresentationEntity.getLabel();
                String labelText = label2 == null ? "" : label2;
                EntityTypology typology3 = linkPresentationEntity.getTypology();
                TypologyEnum typology4 = typology3 != null ? ContentMappersKt.toTypology(typology3) : null;
                if (typology4 == null) {
                    typology4 = TypologyEnum.UNKNOWN;
                }
                return new LinkPresentationDto(nameText, slugText, labelText, typology4);
            }
            return null;
        } else if (presentationEntity instanceof PagePresentationEntity) {
            PagePresentationEntity pagePresentationEntity = (PagePresentationEntity) presentationEntity;
            Long id2 = pagePresentationEntity.getId();
            String idText = String.valueOf(id2 == null ? "" : Long.valueOf(id2.longValue()));
            String slug3 = pagePresentationEntity.getSlug();
            String slugText = slug3 == null ? "" : slug3;
            PageSubTypology subTypology = pagePresentationEntity.getSubTypology();
            String name2 = subTypology == null ? null : subTypology.name();
            String subTypologyText = name2 == null ? "" : name2;
            String slug4 = pagePresentationEntity.getSlug();
            String secondSlugText = slug4 == null ? "" : slug4;
            String label3 = pagePresentationEntity.getLabel();
            String labelText = label3 == null ? "" : label3;
            Image mainImage2 = pagePresentationEntity.getMainImage();
            ImageDto imageDto2 = mainImage2 == null ? null : ContentMappersKt.toImageDto(mainImage2);
            EntityTypology typology5 = pagePresentationEntity.getTypology();
            TypologyEnum typology6 = typology5 != null ? ContentMappersKt.toTypology(typology5) : null;
            if (typology6 == null) {
                typology6 = TypologyEnum.PAGE;
            }
            // A page reached through a presentation carries its label as the name, plus its main
            // image, but always an empty content list; toPageDto fills that list from associated
            // entities instead.
            return new PageDto(idText, typology6, slugText, subTypologyText, secondSlugText, labelText, imageDto2, Collections.emptyList());
        } else if (presentationEntity instanceof VideoShowPresentationEntity) {
            VideoShowPresentationEntity videoShowPresentationEntity = (VideoShowPresentationEntity) presentationEntity;
            Long id3 = videoShowPresentationEntity.getId();
            String idText = String.valueOf(id3 == null ? "" : Long.valueOf(id3.longValue()));
            String source2 = videoShowPresentationEntity.getSource();
            String sourceText = source2 == null ? "" : source2;
            String label4 = videoShowPresentationEntity.getLabel();
            String labelText = label4 == null ? "" : label4;
            String secondaryLabel = videoShowPresentationEntity.getSecondaryLabel();
            String secondaryLabelText = secondaryLabel == null ? "" : secondaryLabel;
            Image mainImage3 = videoShowPresentationEntity.getMainImage();
            ImageDto imageDto3 = mainImage3 == null ? null : ContentMappersKt.toImageDto(mainImage3);
            // A missing main image or sub-image is replaced by an ImageDto with every field null,
            // so the video show DTO always gets non-null image objects. The slug, by contrast, is
            // passed through even when null.
            ImageDto imageDto4 = imageDto3 == null ? new ImageDto(null, null, null, null, null, null, null, null, null) : imageDto3;
            Image subImage = videoShowPresentationEntity.getSubImage();
            ImageDto imageDto5 = subImage == null ? null : ContentMappersKt.toImageDto(subImage);
            ImageDto imageDto6 = imageDto5 == null ? new ImageDto(null, null, null, null, null, null, null, null, null) : imageDto5;
            String slug5 = videoShowPresentationEntity.getSlug();
            EntityTypology typology7 = videoShowPresentationEntity.getTypology();
            TypologyEnum typology8 = typology7 != null ? ContentMappersKt.toTypology(typology7) : null;
            if (typology8 == null) {
                typology8 = TypologyEnum.VIDEO_SHOW;
            }
            return new VideoShowDto(idText, slug5, sourceText, labelText, secondaryLabelText, imageDto4, imageDto6, null, null, null, typology8, null, Collections.emptyList(), null);
        } else if (presentationEntity instanceof ChannelPresentationEntity) {
            ChannelPresentationEntity channelPresentationEntity = (ChannelPresentationEntity) presentationEntity;
            Long id4 = channelPresentationEntity.getId();
            String idText = String.valueOf(id4 == null ? "" : Long.valueOf(id4.longValue()));
            String source3 = channelPresentationEntity.getSource();
            String sourceText = source3 == null ? "" : source3;
            String label5 = channelPresentationEntity.getLabel();
            String labelText = label5 == null ? "" : label5;
            String slug6 = channelPresentationEntity.getSlug();
            String slugText = slug6 == null ? "" : slug6;
            Image mainImage4 = channelPresentationEntity.getMainImage();
            ImageDto imageDto7 = mainImage4 == null ? null : ContentMappersKt.toImageDto(mainImage4);
            // Prefer the large image, fall back to the raw image url
            if (imageDto7 != null && (url = imageDto7.getLarge()) != null) {
                imageUrl = url;
            } else {
                Image mainImage5 = channelPresentationEntity.getMainImage();
                if (mainImage5 != null) {
                    // This runs when there is no converted image or it has no large size. The raw
                    // url of the main image is used if the image exists; otherwise imageUrl stays
                    // null and becomes "" below.
                    imageUrl = mainImage5.getUrl();
                }
            }
            String imageUrlText = imageUrl == null ? "" : imageUrl;
            EntityTypology typology9 = channelPresentationEntity.getTypology();
            TypologyEnum typology10 = typology9 != null ? ContentMappersKt.toTypology(typology9) : null;
            if (typology10 == null) {
                typology10 = TypologyEnum.CHANNEL;
            }
            return new ChannelDto(idText, slugText, sourceText, labelText, imageUrlText, typology10);
        } else if (presentationEntity instanceof StoryPresentationEntity) {
            StoryPresentationEntity storyPresentationEntity = (StoryPresentationEntity) presentationEntity;
            // Stories are mapped only when the typology is exactly STORY; any other typology
            // returns null.
            if (storyPresentationEntity.getTypology() != EntityTypology.STORY) {
                return null;
            }
            Long id5 = storyPresentationEntity.getId();
            String idText = String.valueOf(id5 == null ? "" : Long.valueOf(id5.longValue()));
            String slug7 = storyPresentationEntity.getSlug();
            String slugText = slug7 == null ? "" : slug7;
            String source4 = storyPresentationEntity.getSource();
            String sourceText = source4 == null ? "" : source4;
            String secondaryLabel2 = storyPresentationEntity.getSecondaryLabel();
            String secondaryLabelText = secondaryLabel2 == null ? "" : secondaryLabel2;
            String label6 = storyPresentationEntity.getLabel();
            String labelText = label6 == null ? "" : label6;
            OffsetDateTime activationDate = storyPresentationEntity.getActivationDate();
            // Milliseconds come from whole epoch seconds times 1000, so any fraction of a second
            // is lost; epoch second 1500 gives 1500000. The same date is also passed as its ISO
            // text, or "" when absent.
            Long activationMillis = activationDate == null ? null : Long.valueOf(activationDate.toEpochSecond() * 1000);
            OffsetDateTime activationDate2 = storyPresentationEntity.getActivationDate();
            String offsetDateTime = activationDate2 == null ? null : activationDate2.toString();
            String activationDateText = offsetDateTime == null ? "" : offsetDateTime;
            Image mainImage6 = storyPresentationEntity.getMainImage();
            ImageDto imageDto8 = mainImage6 == null ? null : ContentMappersKt.toImageDto(mainImage6);
            Image subImage2 = storyPresentationEntity.getSubImage();
            ImageDto imageDto9 = subImage2 == null ? null : ContentMappersKt.toImageDto(subImage2);
            EntityTypology typology11 = storyPresentationEntity.getTypology();
            TypologyEnum typology12 = typology11 != null ? ContentMappersKt.toTypology(typology11) : null;
            if (typology12 == null) {
                typology12 = TypologyEnum.STORY;
            }
            return new StoryDto(null, idText, null, null, typology12, slugText, sourceText, null, imageDto8, imageDto9, null, null, labelText, null, null, secondaryLabelText, null, null, null, activationMillis, activationDateText, null, null);
        } else if (presentationEntity instanceof AlbumPresentationEntity) {
            AlbumPresentationEntity albumPresentationEntity = (AlbumPresentationEntity) presentationEntity;
            Long id6 = albumPresentationEntity.getId();
            String idText = String.valueOf(id6 == null ? "" : Long.valueOf(id6.longValue()));
            String idQobuz = albumPresentationEntity.getIdQobuz();
            String idQobuzText = idQobuz == null ? "" : idQobuz;
            String slug8 = albumPresentationEntity.getSlug();
            String slugText = slug8 == null ? "" : slug8;
            String label7 = albumPresentationEntity.getLabel();
            String labelText = label7 == null ? "" : label7;
            Image mainImage7 = albumPresentationEntity.getMainImage();
            ImageDto imageDto10 = mainImage7 == null ? null : ContentMappersKt.toImageDto(mainImage7);
            String secondaryLabel3 = albumPresentationEntity.getSecondaryLabel();
            // The album's artist is a stub made only from the secondary label, with empty ids and
            // slug.
            ArtistDto artistDto = new ArtistDto("", "", TypologyEnum.MUSIC_ARTIST, null, null, secondaryLabel3, null, null, "", Collections.emptyList());
            LocalDate releaseDate = albumPresentationEntity.getReleaseDate();
            // The release date goes to yearPrefix as ISO text, yyyy-MM-dd from LocalDate.toString,
            // or as null when there is no release date.
            String yearPrefix = ContentMappersKt.yearPrefix(releaseDate == null ? null : releaseDate.toString());
            EntityTypology typology13 = albumPresentationEntity.getTypology();
            TypologyEnum typology14 = typology13 != null ? ContentMappersKt.toTypology(typology13) : null;
            if (typology14 == null) {
                typology14 = TypologyEnum.MUSIC_ALBUM;
            }
            return new AlbumDto(idText, idQobuzText, typology14, imageDto10, labelText, 0, 0L, yearPrefix, "", null, artistDto, Collections.emptyList(), null, null, "", slugText, false);
        } else if (presentationEntity instanceof ArtistPresentationEntity) {
            ArtistPresentationEntity artistPresentationEntity = (ArtistPresentationEntity) presentationEntity;
            Long id7 = artistPresentationEntity.getId();
            String idText = String.valueOf(id7 == null ? "" : Long.valueOf(id7.longValue()));
            String idQobuz2 = artistPresentationEntity.getIdQobuz();
            String idQobuzText = idQobuz2 == null ? "" : idQobuz2;
            String slug9 = artistPresentationEntity.getSlug();
            String slugText = slug9 == null ? "" : slug9;
            String label8 = artistPresentationEntity.getLabel();
            String labelText = label8 == null ? "" : label8;
            Image mainImage8 = artistPresentationEntity.getMainImage();
            ImageDto imageDto11 = mainImage8 == null ? null : ContentMappersKt.toImageDto(mainImage8);
            EntityTypology typology15 = artistPresentationEntity.getTypology();
            TypologyEnum typology16 = typology15 != null ? ContentMappersKt.toTypology(typology15) : null;
            if (typology16 == null) {
                typology16 = TypologyEnum.MUSIC_ARTIST;
            }
            return new ArtistDto(idText, idQobuzText, typology16, null, imageDto11, labelText, null, null, slugText, Collections.emptyList());
        } else if (presentationEntity instanceof PlaylistPresentationEntity) {
            PlaylistPresentationEntity playlistPresentationEntity = (PlaylistPresentationEntity) presentationEntity;
            Long id8 = playlistPresentationEntity.getId();
            String idText = String.valueOf(id8 == null ? "" : Long.valueOf(id8.longValue()));
            String idQobuz3 = playlistPresentationEntity.getIdQobuz();
            String idQobuzText = idQobuz3 == null ? "" : idQobuz3;
            String slug10 = playlistPresentationEntity.getSlug();
            String slugText = slug10 == null ? "" : slug10;
            String label9 = playlistPresentationEntity.getLabel();
            String labelText = label9 == null ? "" : label9;
            String description2 = playlistPresentationEntity.getDescription();
            String descriptionText = description2 == null ? "" : description2;
            Image mainImage9 = playlistPresentationEntity.getMainImage();
            // The playlist image keeps only the URL of the main image, which is null when the
            // entity has no main image.
            PrimaryImageDto primaryImageDto = new PrimaryImageDto(mainImage9 == null ? null : mainImage9.getUrl());
            Boolean isEditorial = playlistPresentationEntity.getIsEditorial();
            // A missing editorial flag counts as false.
            boolean editorial = isEditorial == null ? false : isEditorial.booleanValue();
            EntityTypology entityTypology = playlistPresentationEntity.getTypology();
            TypologyEnum typologyEnum = entityTypology != null ? ContentMappersKt.toTypology(entityTypology) : null;
            if (typologyEnum == null) {
                typologyEnum = TypologyEnum.MUSIC_PLAYLIST;
            }
            return new PlaylistDetailsDto(idText, idQobuzText, typologyEnum, EmptyList.INSTANCE, primaryImageDto, labelText, descriptionText, null, editorial, null, 0, 0L, slugText, new ArrayList());
        } else if (presentationEntity instanceof TrackPresentationEntity) {
            TrackPresentationEntity trackPresentationEntity = (TrackPresentationEntity) presentationEntity;
            Long id9 = trackPresentationEntity.getId();
            String idText = String.valueOf(id9 == null ? "" : Long.valueOf(id9.longValue()));
            String idQobuz4 = trackPresentationEntity.getIdQobuz();
            String idQobuzText = idQobuz4 == null ? "" : idQobuz4;
            String slug11 = trackPresentationEntity.getSlug();
            String slugText = slug11 == null ? "" : slug11;
            String label10 = trackPresentationEntity.getLabel();
            String labelText = label10 == null ? "" : label10;
            Image mainImage10 = trackPresentationEntity.getMainImage();
            ImageDto imageDto12 = mainImage10 == null ? null : ContentMappersKt.toImageDto(mainImage10);
            Long durationSeconds = trackPresentationEntity.getDurationSeconds();
            String secondaryLabel4 = trackPresentationEntity.getSecondaryLabel();
            Boolean streamable = trackPresentationEntity.getStreamable();
            boolean booleanValue = streamable == null ? true : streamable.booleanValue();
            Long idArtist = trackPresentationEntity.getIdArtist();
            // Artist and album ids follow the same null-to-"" rule as the track id. Their names
            // and slugs come from the secondary and tertiary label and slug fields.
            String artistIdText = String.valueOf(idArtist == null ? "" : Long.valueOf(idArtist.longValue()));
            String idQobuzArtist = trackPresentationEntity.getIdQobuzArtist();
            String artistIdQobuz = idQobuzArtist == null ? "" : idQobuzArtist;
            String secondaryLabel5 = trackPresentationEntity.getSecondaryLabel();
            String secondarySlug = trackPresentationEntity.getSecondarySlug();
            ArtistDto artistDto2 = new ArtistDto(artistIdText, artistIdQobuz, TypologyEnum.MUSIC_ARTIST, null, null, secondaryLabel5, null, null, secondarySlug == null ? "" : secondarySlug, Collections.emptyList());
            String tertiaryLabel = trackPresentationEntity.getTertiaryLabel();
            Long idAlbum = trackPresentationEntity.getIdAlbum();
            String albumIdText = String.valueOf(idAlbum == null ? "" : Long.valueOf(idAlbum.longValue()));
            String idQobuzAlbum = trackPresentationEntity.getIdQobuzAlbum();
            if (idQobuzAlbum == null) {
                idQobuzAlbum = "";
            }
            String tertiarySlug = trackPresentationEntity.getTertiarySlug();
            AlbumDto albumDto = new AlbumDto(albumIdText, idQobuzAlbum, TypologyEnum.MUSIC_ALBUM, null, tertiaryLabel, 0, 0L, "", "", null, null, Collections.emptyList(), null, null, "", tertiarySlug == null ? "" : tertiarySlug, false);
            EntityTypology typology17 = trackPresentationEntity.getTypology();
            TypologyEnum typology18 = typology17 != null ? ContentMappersKt.toTypology(typology17) : null;
            if (typology18 == null) {
                typology18 = TypologyEnum.MUSIC_TRACK;
            }
            // Unlike toAudioTrackDto, the track id in the playlist is "" and there is no track
            // number or CD info. A fresh UUID is still generated on each call.
            return new AudioTrackDto(idText, idQobuzText, UUID.randomUUID().toString(), labelText, typology18, imageDto12, albumDto, artistDto2, secondaryLabel4, durationSeconds, "", null, null, booleanValue, albumDto.getContentId(), MediaTypeEnum.QBZ_SONG.getValue(), slugText);
        } else if (presentationEntity instanceof VideoStreamPresentationEntity) {
            VideoStreamPresentationEntity videoStreamPresentationEntity = (VideoStreamPresentationEntity) presentationEntity;
            Long id10 = videoStreamPresentationEntity.getId();
            String idText = String.valueOf(id10 == null ? "" : Long.valueOf(id10.longValue()));
            String slug12 = videoStreamPresentationEntity.getSlug();
            String slugText = slug12 == null ? "" : slug12;
            String label11 = videoStreamPresentationEntity.getLabel();
            String labelText = label11 == null ? "" : label11;
            String source5 = videoStreamPresentationEntity.getSource();
            String sourceText = source5 == null ? "" : source5;
            Image mainImage11 = videoStreamPresentationEntity.getMainImage();
            ImageDto imageDto13 = mainImage11 == null ? null : ContentMappersKt.toImageDto(mainImage11);
            ImageDto imageDto14 = imageDto13 == null ? new ImageDto(null, null, null, null, null, null, null, null, null) : imageDto13;
            EntityTypology typology19 = videoStreamPresentationEntity.getTypology();
            TypologyEnum typology20 = typology19 != null ? ContentMappersKt.toTypology(typology19) : null;
            if (typology20 == null) {
                typology20 = TypologyEnum.VIDEO_STREAM;
            }
            // A missing main image becomes an all-null ImageDto. The typology's enum name is
            // passed as a string as well, and each call gets a new random UUID.
            return new VideoStreamDto(idText, slugText, sourceText, typology20, "", "", labelText, null, Collections.emptyList(), "", imageDto14, UUID.randomUUID().toString(), 0L, true, typology20.name(), null, Collections.emptyMap());
        } else if (!(presentationEntity instanceof PosterPresentationEntity)) {
            return null;
        } else {
            PosterPresentationEntity posterPresentationEntity = (PosterPresentationEntity) presentationEntity;
            Boolean callToActionEnabled = posterPresentationEntity.getCallToActionEnabled();
            // A missing callToActionEnabled counts as false. When it is
            // false, the call-to-action text is dropped even if the entity has one.
            String callToActionText = Boolean.TRUE.equals(callToActionEnabled) ? posterPresentationEntity.getCallToActionText() : null;
            Long id11 = posterPresentationEntity.getId();
            String idText = String.valueOf(id11 == null ? "" : Long.valueOf(id11.longValue()));
            String slug13 = posterPresentationEntity.getSlug();
            Image image16X9 = posterPresentationEntity.getImage16X9();
            ImageDto imageDto15 = image16X9 == null ? null : ContentMappersKt.toImageDto(image16X9);
            Image image2X3 = posterPresentationEntity.getImage2X3();
            ImageDto imageDto16 = image2X3 == null ? null : ContentMappersKt.toImageDto(image2X3);
            String subTitle = posterPresentationEntity.getSubTitle();
            String label12 = posterPresentationEntity.getLabel();
            PresentationEntity linkedPresentationEntity = posterPresentationEntity.getLinkedPresentationEntity();
            // The linked entity is mapped recursively, so chained posters nest DTOs to the depth
            // of the chain. A linked entity that maps to null leaves the poster's linked content
            // null.
            LibraryItem presentationContentDto = linkedPresentationEntity == null ? null : toPresentationContentDto(linkedPresentationEntity);
            EntityTypology typology21 = posterPresentationEntity.getTypology();
            TypologyEnum typology22 = typology21 != null ? ContentMappersKt.toTypology(typology21) : null;
            if (typology22 == null) {
                typology22 = TypologyEnum.POSTER;
            }
            return new PosterDto(idText, slug13, imageDto15, imageDto16, subTitle, label12, callToActionText, presentationContentDto, typology22);
        }
    }

    /**
     * Returns null unless the typology is exactly VIDEO, which is why toPresentationContentDto can
     * return null for videos. A missing duration becomes 0 and a missing progress becomes 0.0.
     */
    public static final VideoDto toVideoDto(VideoPresentationEntity videoPresentationEntity) {
        if (videoPresentationEntity.getTypology() != EntityTypology.VIDEO) {
            return null;
        }
        Long id = videoPresentationEntity.getId();
        String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
        String slug = videoPresentationEntity.getSlug();
        String label = videoPresentationEntity.getLabel();
        String labelText = label == null ? "" : label;
        String source = videoPresentationEntity.getSource();
        if (source == null) {
            source = "";
        }
        String secondaryLabel = videoPresentationEntity.getSecondaryLabel();
        if (secondaryLabel == null) {
            secondaryLabel = "";
        }
        Long durationMillis = videoPresentationEntity.getDurationMillis();
        // The duration keeps the entity's millisecond value unchanged; it is not converted to
        // seconds the way the track durations are named.
        Long duration = Long.valueOf(durationMillis == null ? 0L : durationMillis.longValue());
        Image mainImage = videoPresentationEntity.getMainImage();
        ImageDto imageDto = mainImage == null ? null : ContentMappersKt.toImageDto(mainImage);
        ImageDto imageDto2 = imageDto == null ? new ImageDto(null, null, null, null, null, null, null, null, null) : imageDto;
        Image subImage = videoPresentationEntity.getSubImage();
        ImageDto imageDto3 = subImage == null ? null : ContentMappersKt.toImageDto(subImage);
        // Missing images become all-null ImageDto objects, so the video DTO always gets non-null
        // main and sub-images.
        ImageDto imageDto4 = imageDto3 == null ? new ImageDto(null, null, null, null, null, null, null, null, null) : imageDto3;
        String description = videoPresentationEntity.getDescription();
        String descriptionText = description == null ? "" : description;
        VideoSubTypology subTypology = videoPresentationEntity.getSubTypology();
        String name2 = subTypology == null ? null : subTypology.name();
        if (name2 == null) {
            name2 = "";
        }
        Double progress = videoPresentationEntity.getProgress();
        Double progressValue = Double.valueOf(progress == null ? 0.0d : progress.doubleValue());
        EntityTypology typology = videoPresentationEntity.getTypology();
        TypologyEnum typology2 = typology == null ? null : ContentMappersKt.toTypology(typology);
        if (typology2 == null) {
            typology2 = TypologyEnum.VIDEO;
        }
        // The slug goes in unchanged and may be null. Each call gets a new random UUID, and the
        // subtypology name is "" when absent.
        return new VideoDto(idText, slug, source, Collections.emptyMap(), null, labelText, descriptionText, secondaryLabel, imageDto2, imageDto4, null, null, null, "", null, "", typology2, progressValue, UUID.randomUUID().toString(), duration, true, name2, null, null, Collections.emptyMap());
    }

    /**
     * Maps a full video show. The seasons container goes through ContentMappersKt.toContentListDto
     * with the show's id text. The associated entities go through toContentListDtoList with a null
     * str, so any standalone wrappers there carry "".
     */
    public static final VideoShowDto toVideoShowDto(VideoShowEntity videoShowEntity, Logger2 logger2) {
        Long id = videoShowEntity.getId();
        String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
        String name = videoShowEntity.getName();
        String nameText = name == null ? "" : name;
        String slug = videoShowEntity.getSlug();
        String slugText = slug == null ? "" : slug;
        String source = videoShowEntity.getSource();
        String sourceText = source == null ? "" : source;
        Image image = videoShowEntity.getImage();
        ImageDto imageDto = image == null ? null : ContentMappersKt.toImageDto(image);
        Entity channel = videoShowEntity.getChannel();
        // The channel name is passed as it is and may be null, while the logo URL below falls back
        // to "".
        String name2 = channel == null ? null : channel.getName();
        String parentalRating = videoShowEntity.getParentalRating();
        String description = videoShowEntity.getDescription();
        ContainerEntity seasons = videoShowEntity.getSeasons();
        ContentListDto contentListDto = seasons == null ? null : ContentMappersKt.toContentListDto(seasons, logger2, idText);
        List<BaseEntity> associatedEntities = videoShowEntity.getAssociatedEntities();
        List toContentListDtoList = associatedEntities == null ? null : toContentListDtoList(associatedEntities, logger2, null);
        if (toContentListDtoList == null) {
            toContentListDtoList = EmptyList.INSTANCE;
        }
        ChannelEntity channel2 = videoShowEntity.getChannel();
        Image logo = channel2 == null ? null : channel2.getLogo();
        String logoUrl = logo == null ? null : logo.getUrl();
        String logoUrlText = logoUrl == null ? "" : logoUrl;
        EntityTypology typology = videoShowEntity.getTypology();
        TypologyEnum typology2 = typology != null ? ContentMappersKt.toTypology(typology) : null;
        if (typology2 == null) {
            typology2 = TypologyEnum.VIDEO_SHOW;
        }
        return new VideoShowDto(idText, slugText, sourceText, nameText, null, imageDto, null, name2, parentalRating, description, typology2, contentListDto, toContentListDtoList, logoUrlText);
    }

    /**
     * Maps a full video stream. Dates become ISO text, or "" when absent, and missing strings
     * become "". The associated entities are passed as they are, not mapped; a null list becomes
     * an empty list.
     */
    public static final VideoStreamDto toVideoStreamDto(VideoStreamEntity videoStreamEntity) {
        Long id = videoStreamEntity.getId();
        String idText = String.valueOf(id == null ? "" : Long.valueOf(id.longValue()));
        String slug = videoStreamEntity.getSlug();
        String slugText = slug == null ? "" : slug;
        String source = videoStreamEntity.getSource();
        String sourceText = source == null ? "" : source;
        EntityTypology typology = videoStreamEntity.getTypology();
        TypologyEnum typology2 = typology == null ? null : ContentMappersKt.toTypology(typology);
        if (typology2 == null) {
            typology2 = TypologyEnum.VIDEO_STREAM;
        }
        OffsetDateTime activationDate = videoStreamEntity.getActivationDate();
        String offsetDateTime = activationDate == null ? null : activationDate.toString();
        String activationDateText = offsetDateTime == null ? "" : offsetDateTime;
        OffsetDateTime expirationDate = videoStreamEntity.getExpirationDate();
        String offsetDateTime2 = expirationDate == null ? null : expirationDate.toString();
        String expirationDateText = offsetDateTime2 == null ? "" : offsetDateTime2;
        String name = videoStreamEntity.getName();
        if (name == null) {
            name = "";
        }
        Entity channel = videoStreamEntity.getChannel();
        String name2 = channel == null ? null : channel.getName();
        String channelName = name2 == null ? "" : name2;
        List associatedEntities = videoStreamEntity.getAssociatedEntities();
        if (associatedEntities == null) {
            associatedEntities = EmptyList.INSTANCE;
        }
        String referenceId = videoStreamEntity.getReferenceId();
        if (referenceId == null) {
            referenceId = "";
        }
        Image image = videoStreamEntity.getImage();
        ImageDto imageDto = image == null ? null : ContentMappersKt.toImageDto(image);
        ChannelEntity channel2 = videoStreamEntity.getChannel();
        Image logo = channel2 == null ? null : channel2.getLogo();
        String logoUrl = logo == null ? null : logo.getUrl();
        String logoUrlText = logoUrl == null ? "" : logoUrl;
        Map<String, String> vamContext = videoStreamEntity.getVamContext();
        // A missing context map becomes an empty map, so the DTO never receives null there.
        Map map = vamContext == null ? MapsKt.emptyMap() : vamContext;
        // The typology's enum name is passed again as a string. The UUID argument is new on every
        // call, and 0L and true are fixed values for every stream.
        return new VideoStreamDto(idText, slugText, sourceText, typology2, activationDateText, expirationDateText, name, channelName, associatedEntities, referenceId, imageDto, UUID.randomUUID().toString(), 0L, true, typology2.name(), logoUrlText, map);
    }
}
