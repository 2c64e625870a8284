/*
 * BaseEntity is a JSON-mapped content model that adds advertising, permission, scheduling,
 * sponsorship, provenance and URL data to what ReferenceEntity carries. Jackson reads a
 * "discriminator" property to choose which registered subtype to instantiate. Instances are filled
 * in one of two ways: through chainable setters on a no-arg instance, or through the generic
 * BaseEntityBuilder. The builder gathers map entries as parallel key and value lists and sponsors
 * as a list, and the builder-taking constructor turns these into unmodifiable collections.
 * Equality and hashing cover the superclass state plus every field here, and the canEqual
 * handshake keeps equality symmetric across subclasses.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

import org.threeten.bp.OffsetDateTime;

@JsonInclude
@JsonSubTypes({@JsonSubTypes.Type(value = AudioEntity.class, name = "AudioEntity"),
        @JsonSubTypes.Type(value = AudioPresentationEntity.class, name = "AudioPresentationEntity"),
        @JsonSubTypes.Type(value = AudioSeasonEntity.class, name = "AudioSeasonEntity"),
        @JsonSubTypes.Type(value = AudioShowEntity.class, name = "AudioShowEntity"),
        @JsonSubTypes.Type(value = AudioShowPresentationEntity.class, name = "AudioShowPresentationEntity"),
        @JsonSubTypes.Type(value = AudioShowRadioSchedulePresentationEntity.class, name = "AudioShowRadioSchedulePresentationEntity"),
        @JsonSubTypes.Type(value = AudioStreamEntity.class, name = "AudioStreamEntity"),
        @JsonSubTypes.Type(value = AudioStreamPresentationEntity.class, name = "AudioStreamPresentationEntity"),
        @JsonSubTypes.Type(value = BookVariantPresentationEntity.class, name = "BookVariantPresentationEntity"),
        @JsonSubTypes.Type(value = ChannelEntity.class, name = "ChannelEntity"),
        @JsonSubTypes.Type(value = ChannelPresentationEntity.class, name = "ChannelPresentationEntity"),
        @JsonSubTypes.Type(value = ContainerEntity.class, name = "ContainerEntity"),
        @JsonSubTypes.Type(value = ContestEntity.class, name = "ContestEntity"),
        @JsonSubTypes.Type(value = ContestPresentationEntity.class, name = "ContestPresentationEntity"),
        @JsonSubTypes.Type(value = CustomPageEntity.class, name = "CustomPageEntity"),
        @JsonSubTypes.Type(value = CustomPagePresentationEntity.class, name = "CustomPagePresentationEntity"),
        @JsonSubTypes.Type(value = Entity.class, name = "Entity"),
        @JsonSubTypes.Type(value = ExternalLinkEntity.class, name = "ExternalLinkEntity"),
        @JsonSubTypes.Type(value = ExternalLinkPresentationEntity.class, name = "ExternalLinkPresentationEntity"),
        @JsonSubTypes.Type(value = FeedEntity.class, name = "FeedEntity"),
        @JsonSubTypes.Type(value = FeedPresentationEntity.class, name = "FeedPresentationEntity"),
        @JsonSubTypes.Type(value = MenuEntity.class, name = "MenuEntity"),
        @JsonSubTypes.Type(value = PageEntity.class, name = "PageEntity"),
        @JsonSubTypes.Type(value = PagePresentationEntity.class, name = "PagePresentationEntity"),
        @JsonSubTypes.Type(value = PhotoGalleryEntity.class, name = "PhotoGalleryEntity"),
        @JsonSubTypes.Type(value = PosterPresentationEntity.class, name = "PosterPresentationEntity"),
        @JsonSubTypes.Type(value = PresentationEntity.class, name = "PresentationEntity"),
        @JsonSubTypes.Type(value = RadioBlockEntity.class, name = "RadioBlockEntity"),
        @JsonSubTypes.Type(value = RadioBlockPresentationEntity.class, name = "RadioBlockPresentationEntity"),
        @JsonSubTypes.Type(value = RadioScheduleEntity.class, name = "RadioScheduleEntity"),
        @JsonSubTypes.Type(value = StoryEntity.class, name = "StoryEntity"),
        @JsonSubTypes.Type(value = StoryPresentationEntity.class, name = "StoryPresentationEntity"),
        @JsonSubTypes.Type(value = VideoEntity.class, name = "VideoEntity"),
        @JsonSubTypes.Type(value = VideoPresentationEntity.class, name = "VideoPresentationEntity"),
        @JsonSubTypes.Type(value = VideoSeasonEntity.class, name = "VideoSeasonEntity"),
        @JsonSubTypes.Type(value = VideoShowEntity.class, name = "VideoShowEntity"),
        @JsonSubTypes.Type(value = VideoShowPresentationEntity.class, name = "VideoShowPresentationEntity"),
        @JsonSubTypes.Type(value = VideoStreamEntity.class, name = "VideoStreamEntity"),
        @JsonSubTypes.Type(value = VideoStreamPresentationEntity.class, name = "VideoStreamPresentationEntity")})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@ModelMarker
public class BaseEntity extends ReferenceEntity {

    // Keep this value unchanged, or previously serialized instances will fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Starts as an empty map, so an instance made by the no-arg constructor still passes @NotNull
    // when the input omits this property.
    @SchemaField
    @JsonProperty
    @NotNull
    private Map<String, String> adContext = new HashMap<>();

    // Like adContext, this starts empty for the no-arg path. @Valid cascades validation into each
    // PermissionInformation value.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private Map<String, PermissionInformation> permissionsInformation = new HashMap<>();

    // Starts empty so @NotNull holds without input. @Valid validates each sponsor entity in the
    // list.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private List<ExternalLinkEntity> sponsors = new ArrayList<>();

    @SchemaField
    @JsonProperty
    private String source;

    // Nothing in this class checks that activationDate comes before expirationDate. Both may be
    // null.
    @SchemaField
    @JsonProperty
    @Valid
    private OffsetDateTime activationDate;

    @SchemaField
    @JsonProperty
    @Valid
    private OffsetDateTime expirationDate;

    // There is no default value, so this stays null until it is set, and @NotNull validation then
    // fails.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private Permission permission;

    @SchemaField
    @JsonProperty
    @Valid
    private SourceReference sourceReference;

    // Like permission, this has no default and is required by validation.
    @SchemaField
    @JsonProperty
    @NotNull
    @Valid
    private Interests interests;

    @SchemaField
    @JsonProperty
    private String absoluteUrl;

    @SchemaField
    @JsonProperty
    @Valid
    private ContentOwner owner;

    // The boxed Boolean lets a missing value stay null and fail @NotNull, instead of quietly
    // becoming false.
    @SchemaField
    @JsonProperty
    @NotNull
    private Boolean disableAdvertisement;

    @SchemaField
    @JsonProperty
    private String pageType;

    // Nullable. This class puts no unit or range on the value.
    @SchemaField
    @JsonProperty
    private Long ttl;

    // Leaves the field initializers in force: empty mutable collections and null for everything
    // else. This constructor serves callers that fill the object through setters.
    public BaseEntity() {
    }

    // super(builder) must run first so the inherited state is set. Plain values are copied as they
    // are, and each collection is rebuilt below as a detached, unmodifiable copy.
    public BaseEntity(BaseEntityBuilder<?, ?> builder) {
        super(builder);
        this.source = builder.source;
        this.activationDate = builder.activationDate;
        this.expirationDate = builder.expirationDate;
        // The key list is null if no adContext entry was ever added, and empty after
        // clearAdContext. Both cases give size 0. Keys and values are always appended in pairs, so
        // the values list has the same length and get(i) is safe.
        switch (builder.adContextKeys == null ? 0 : builder.adContextKeys.size()) {
            case 0:
                this.adContext = Collections.emptyMap();
                break;
            case 1:
                // A single pair becomes an immutable singleton map. A null key or value is stored
                // as given.
                this.adContext = Collections.singletonMap(builder.adContextKeys.get(0), builder.adContextValues.get(0));
                break;
            // This case covers two or more pairs. Example: 10 keys give a capacity of 1 + 10 + (7
            // / 3) = 13. HashMap rounds that up to 16, with a resize threshold of 12, which is at
            // least 10. At 2^30 keys or more the formula could overflow, so Integer.MAX_VALUE is
            // used instead.
            default:
                // initial capacity large enough to hold all entries without rehashing
                Map<String, String> adContext_ =
                        new LinkedHashMap<>(builder.adContextKeys.size() < 1073741824
                                ? 1 + builder.adContextKeys.size() +
                                (builder.adContextKeys.size() - 3) / 3
                                : Integer.MAX_VALUE);
                // Pairs are matched by index, and LinkedHashMap keeps insertion order. A duplicate
                // key overwrites the earlier value, so the last one wins and the map can end up
                // smaller than the key list.
                for (int $i = 0; $i < builder.adContextKeys.size(); $i++) {
                    adContext_.put(builder.adContextKeys.get($i), builder.adContextValues.get($i));
                }
                // The map is new, so later changes to the builder's lists cannot reach it. The
                // wrapper makes put or remove on the getter's result throw
                // UnsupportedOperationException.
                this.adContext = Collections.unmodifiableMap(adContext_);
        }
        this.permission = builder.permission;
        // This follows the same null, single and multiple handling as adContext, using the paired
        // permissionsInformation lists.
        switch (builder.permissionsInformationKeys == null ? 0 : builder.permissionsInformationKeys.size()) {
            case 0:
                this.permissionsInformation = Collections.emptyMap();
                break;
            case 1:
                this.permissionsInformation = Collections.singletonMap(builder.permissionsInformationKeys.get(0), builder.permissionsInformationValues.get(0));
                break;
            default:
                // The capacity math is the same as for adContext. With 2 keys, (2 - 3) / 3
                // truncates to 0, giving a capacity of 3. That rounds up to 4, with a threshold of
                // 3, which holds both entries.
                Map<String, PermissionInformation> permissionsInformation_ =
                        new LinkedHashMap<>(builder.permissionsInformationKeys.size() < 1073741824
                                ? 1 + builder.permissionsInformationKeys.size() +
                                (builder.permissionsInformationKeys.size() - 3) / 3
                                : Integer.MAX_VALUE);
                for (int $i = 0; $i < builder.permissionsInformationKeys.size(); $i++) {
                    permissionsInformation_.put(builder.permissionsInformationKeys.get($i), builder.permissionsInformationValues.get($i));
                }
                this.permissionsInformation = Collections.unmodifiableMap(permissionsInformation_);
        }
        this.sourceReference = builder.sourceReference;
        this.interests = builder.interests;
        this.absoluteUrl = builder.absoluteUrl;
        this.owner = builder.owner;
        // The sponsors list is null if no sponsor was ever added.
        switch (builder.sponsors == null ? 0 : builder.sponsors.size()) {
            case 0:
                this.sponsors = Collections.emptyList();
                break;
            case 1:
                // Taking the single element into a singleton list detaches the result from the
                // builder's list.
                this.sponsors = Collections.singletonList(builder.sponsors.get(0));
                break;
            default:
                List<ExternalLinkEntity> sponsors = builder.sponsors;
                // Copying into a new ArrayList means later sponsors() calls on a reused builder do
                // not change this entity. The element order of the builder's list is kept.
                this.sponsors = Collections.unmodifiableList(new ArrayList<>(sponsors));
        }
        this.disableAdvertisement = builder.disableAdvertisement;
        this.pageType = builder.pageType;
        this.ttl = builder.ttl;
    }

    // Returns the concrete builder for BaseEntity itself. The generic BaseEntityBuilder is
    // abstract and cannot be created on its own.
    public static BaseEntityBuilder<?, ?> builder() {
        return new BaseEntityBuilderImpl();
    }

    // equals calls other.canEqual(this). A subclass that overrides this to require its own type is
    // then unequal to a plain BaseEntity in both directions, even when the shared fields match.
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BaseEntity;
    }

    // Assigns a new mutable map instead of clearing the current one. The current map may be an
    // unmodifiable builder result, and clear() on it would throw. After this call the entity holds
    // a mutable map.
    public BaseEntity clearAdContext() {
        this.adContext = new HashMap<>();
        return this;
    }

    // Replaces the map for the same reason as clearAdContext, so this works whether the entity
    // came from the builder or from setters.
    public BaseEntity clearPermissionsInformation() {
        this.permissionsInformation = new HashMap<>();
        return this;
    }

    // Assigns a fresh ArrayList, because clearing an emptyList, singletonList or unmodifiable list
    // would throw.
    public BaseEntity clearSponsors() {
        this.sponsors = new ArrayList<>();
        return this;
    }

    // The checks run in this order: identity, type, the reverse canEqual handshake, superclass
    // state, then each field through its getter. A subclass that overrides a getter therefore
    // changes what is compared.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseEntity)) {
            return false;
        }
        BaseEntity other = (BaseEntity) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Maps and lists compare by content. An emptyMap from the builder equals the fresh HashMap
        // from clearAdContext, while sponsor lists must match in order.
        return Objects.equals(getDisableAdvertisement(), other.getDisableAdvertisement())
                && Objects.equals(getTtl(), other.getTtl())
                && Objects.equals(getSource(), other.getSource())
                && Objects.equals(getActivationDate(), other.getActivationDate())
                && Objects.equals(getExpirationDate(), other.getExpirationDate())
                && Objects.equals(getAdContext(), other.getAdContext())
                && Objects.equals(getPermission(), other.getPermission())
                && Objects.equals(getPermissionsInformation(), other.getPermissionsInformation())
                && Objects.equals(getSourceReference(), other.getSourceReference())
                && Objects.equals(getInterests(), other.getInterests())
                && Objects.equals(getAbsoluteUrl(), other.getAbsoluteUrl())
                && Objects.equals(getOwner(), other.getOwner())
                && Objects.equals(getSponsors(), other.getSponsors())
                && Objects.equals(getPageType(), other.getPageType());
    }

    public String getAbsoluteUrl() {
        return this.absoluteUrl;
    }

    public OffsetDateTime getActivationDate() {
        return this.activationDate;
    }

    // Returns the stored map itself, with no copy. After the builder it is unmodifiable. After
    // setAdContext it is the caller's own map, so changes made by either side are shared.
    public Map<String, String> getAdContext() {
        return this.adContext;
    }

    public Boolean getDisableAdvertisement() {
        return this.disableAdvertisement;
    }

    public OffsetDateTime getExpirationDate() {
        return this.expirationDate;
    }

    public Interests getInterests() {
        return this.interests;
    }

    public ContentOwner getOwner() {
        return this.owner;
    }

    public String getPageType() {
        return this.pageType;
    }

    public Permission getPermission() {
        return this.permission;
    }

    // Returns the stored map. Whether it can be changed depends on how it was set, just as for
    // getAdContext.
    public Map<String, PermissionInformation> getPermissionsInformation() {
        return this.permissionsInformation;
    }

    public String getSource() {
        return this.source;
    }

    public SourceReference getSourceReference() {
        return this.sourceReference;
    }

    // Returns the stored list. Builder results are unmodifiable, while lists given to setSponsors
    // or made by clearSponsors can be changed.
    public List<ExternalLinkEntity> getSponsors() {
        return this.sponsors;
    }

    public Long getTtl() {
        return this.ttl;
    }

    // The hash starts from the superclass hash, then each field folds in as result * 59 + hash,
    // with 43 for null. Example: a superclass hash of 1 and disableAdvertisement TRUE (hash 1231)
    // give 59 + 1231 = 1290 before ttl is added. The same fields as in equals are used, which
    // keeps the equals and hashCode contract. Overflow wraps silently.
    @Override
    public int hashCode() {
        int result = super.hashCode();
        Boolean disableAdvertisement = getDisableAdvertisement();
        result = result * 59 + (disableAdvertisement == null ? 43 : disableAdvertisement.hashCode());
        Long ttl = getTtl();
        result = result * 59 + (ttl == null ? 43 : ttl.hashCode());
        String source = getSource();
        result = result * 59 + (source == null ? 43 : source.hashCode());
        OffsetDateTime activationDate = getActivationDate();
        result = result * 59 + (activationDate == null ? 43 : activationDate.hashCode());
        OffsetDateTime expirationDate = getExpirationDate();
        result = result * 59 + (expirationDate == null ? 43 : expirationDate.hashCode());
        Map<String, String> adContext = getAdContext();
        result = result * 59 + (adContext == null ? 43 : adContext.hashCode());
        Permission permission = getPermission();
        result = result * 59 + (permission == null ? 43 : permission.hashCode());
        Map<String, PermissionInformation> permissionsInformation = getPermissionsInformation();
        result = result * 59 + (permissionsInformation == null ? 43 : permissionsInformation.hashCode());
        SourceReference sourceReference = getSourceReference();
        result = result * 59 + (sourceReference == null ? 43 : sourceReference.hashCode());
        Interests interests = getInterests();
        result = result * 59 + (interests == null ? 43 : interests.hashCode());
        String absoluteUrl = getAbsoluteUrl();
        result = result * 59 + (absoluteUrl == null ? 43 : absoluteUrl.hashCode());
        ContentOwner owner = getOwner();
        result = result * 59 + (owner == null ? 43 : owner.hashCode());
        List<ExternalLinkEntity> sponsors = getSponsors();
        result = result * 59 + (sponsors == null ? 43 : sponsors.hashCode());
        String pageType = getPageType();
        result = result * 59 + (pageType == null ? 43 : pageType.hashCode());
        return result;
    }

    // Every setter below assigns the value directly and returns this, so calls can be chained on
    // one instance.
    @JsonProperty
    public BaseEntity setAbsoluteUrl(String absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
        return this;
    }

    @JsonProperty
    public BaseEntity setActivationDate(OffsetDateTime activationDate) {
        this.activationDate = activationDate;
        return this;
    }

    // The map is stored by reference, with no copy and no null check. A null map is only rejected
    // later by @NotNull validation, if validation runs.
    @JsonProperty
    public BaseEntity setAdContext(Map<String, String> adContext) {
        this.adContext = adContext;
        return this;
    }

    @JsonProperty
    public BaseEntity setDisableAdvertisement(Boolean disableAdvertisement) {
        this.disableAdvertisement = disableAdvertisement;
        return this;
    }

    @JsonProperty
    public BaseEntity setExpirationDate(OffsetDateTime expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    @JsonProperty
    public BaseEntity setInterests(Interests interests) {
        this.interests = interests;
        return this;
    }

    @JsonProperty
    public BaseEntity setOwner(ContentOwner owner) {
        this.owner = owner;
        return this;
    }

    @JsonProperty
    public BaseEntity setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    @JsonProperty
    public BaseEntity setPermission(Permission permission) {
        this.permission = permission;
        return this;
    }

    // The map is stored by reference, as in setAdContext. @Valid still applies to whatever map
    // ends up here.
    @JsonProperty
    public BaseEntity setPermissionsInformation(Map<String, PermissionInformation> permissionsInformation) {
        this.permissionsInformation = permissionsInformation;
        return this;
    }

    @JsonProperty
    public BaseEntity setSource(String source) {
        this.source = source;
        return this;
    }

    @JsonProperty
    public BaseEntity setSourceReference(SourceReference sourceReference) {
        this.sourceReference = sourceReference;
        return this;
    }

    // The list is stored by reference, so the caller's later changes to it show up in this entity.
    @JsonProperty
    public BaseEntity setSponsors(List<ExternalLinkEntity> sponsors) {
        this.sponsors = sponsors;
        return this;
    }

    @JsonProperty
    public BaseEntity setTtl(Long ttl) {
        this.ttl = ttl;
        return this;
    }

    // Includes the superclass text and every field, with full maps and sponsor lists, so the
    // output grows with the collection sizes.
    @Override
    public String toString() {
        return "BaseEntity(super=" + super.toString() + ", source=" + getSource() + ", activationDate="
                + getActivationDate() + ", expirationDate=" + getExpirationDate() + ", adContext=" + getAdContext()
                + ", permission=" + getPermission() + ", permissionsInformation=" + getPermissionsInformation()
                + ", sourceReference=" + getSourceReference() + ", interests=" + getInterests() + ", absoluteUrl="
                + getAbsoluteUrl() + ", owner=" + getOwner() + ", sponsors=" + getSponsors() + ", disableAdvertisement="
                + getDisableAdvertisement() + ", pageType=" + getPageType() + ", ttl=" + getTtl() + ")";
    }

    // The self-referential types C (the product) and B (the concrete builder) let chained calls
    // inherited from parent builders still return the subclass builder. Every setter ends with
    // self() for this purpose. Pending map entries are held as parallel key and value lists, and
    // map order and duplicate keys are only resolved when the object is constructed.
    public abstract static class BaseEntityBuilder<C extends BaseEntity, B extends BaseEntityBuilder<C, B>>
            extends ReferenceEntity.ReferenceEntityBuilder<C, B> {
        private String absoluteUrl;
        private OffsetDateTime activationDate;
        private ArrayList<String> adContextKeys;
        private ArrayList<String> adContextValues;
        private Boolean disableAdvertisement;
        private OffsetDateTime expirationDate;
        private Interests interests;
        private ContentOwner owner;
        private String pageType;
        private Permission permission;
        private ArrayList<String> permissionsInformationKeys;
        private ArrayList<PermissionInformation> permissionsInformationValues;
        private String source;
        private SourceReference sourceReference;
        private ArrayList<ExternalLinkEntity> sponsors;
        private Long ttl;

        /**
         * The two lists are created together, so they are either both null or both present. Each
         * call adds to both, which keeps their lengths equal. The constructor relies on this
         * pairing.
         */
        public B adContext(String key, String value) {
            if (this.adContextKeys == null) {
                this.adContextKeys = new ArrayList<>();
                this.adContextValues = new ArrayList<>();
            }
            this.adContextKeys.add(key);
            this.adContextValues.add(value);
            return self();
        }

        /**
         * This keeps the same paired-list rule as adContext(key, value). Duplicate keys stay in
         * the lists until construction, where the last one wins.
         */
        public B permissionsInformation(String key, PermissionInformation value) {
            if (this.permissionsInformationKeys == null) {
                this.permissionsInformationKeys = new ArrayList<>();
                this.permissionsInformationValues = new ArrayList<>();
            }
            this.permissionsInformationKeys.add(key);
            this.permissionsInformationValues.add(value);
            return self();
        }

        /**
         * Appends one sponsor, creating the list on first use. A null sponsor is added as a null
         * element.
         */
        public B sponsors(@Valid ExternalLinkEntity sponsor) {
            if (this.sponsors == null) {
                this.sponsors = new ArrayList<>();
            }
            this.sponsors.add(sponsor);
            return self();
        }

        /**
         * The bulk form adds to any entries already collected instead of replacing them. It takes
         * entries in the given map's iteration order. A null map throws NullPointerException
         * before any state changes.
         */
        @JsonProperty
        public B adContext(Map<? extends String, ? extends String> adContext) {
            if (adContext == null) {
                throw new NullPointerException("adContext cannot be null");
            }
            if (this.adContextKeys == null) {
                this.adContextKeys = new ArrayList<>();
                this.adContextValues = new ArrayList<>();
            }
            for (Map.Entry<? extends String, ? extends String> entry : adContext.entrySet()) {
                this.adContextKeys.add(entry.getKey());
                this.adContextValues.add(entry.getValue());
            }
            return self();
        }

        /**
         * This works like the bulk adContext method: it appends entries and rejects a null map up
         * front.
         */
        @JsonProperty
        public B permissionsInformation(Map<? extends String, ? extends PermissionInformation> permissionsInformation) {
            if (permissionsInformation == null) {
                throw new NullPointerException("permissionsInformation cannot be null");
            }
            if (this.permissionsInformationKeys == null) {
                this.permissionsInformationKeys = new ArrayList<>();
                this.permissionsInformationValues = new ArrayList<>();
            }
            for (Map.Entry<? extends String, ? extends PermissionInformation> entry : permissionsInformation.entrySet()) {
                this.permissionsInformationKeys.add(entry.getKey());
                this.permissionsInformationValues.add(entry.getValue());
            }
            return self();
        }

        /**
         * This appends all elements to any sponsors already added. A null collection throws before
         * the list is created.
         */
        @JsonProperty
        public B sponsors(Collection<? extends ExternalLinkEntity> sponsors) {
            if (sponsors == null) {
                throw new NullPointerException("sponsors cannot be null");
            }
            if (this.sponsors == null) {
                this.sponsors = new ArrayList<>();
            }
            this.sponsors.addAll(sponsors);
            return self();
        }

        @JsonProperty
        public B absoluteUrl(String absoluteUrl) {
            this.absoluteUrl = absoluteUrl;
            return self();
        }

        @JsonProperty
        public B activationDate(OffsetDateTime activationDate) {
            this.activationDate = activationDate;
            return self();
        }

        /**
         * Each concrete builder returns its own type from the builder-taking constructor.
         */
        @Override
        public abstract C build();

        /**
         * The lists are emptied but kept, and both are cleared together to preserve the pairing.
         * The constructor then sees size 0 and uses an empty map.
         */
        public B clearAdContext() {
            if (this.adContextKeys != null) {
                this.adContextKeys.clear();
                this.adContextValues.clear();
            }
            return self();
        }

        /**
         * This clears both permissionsInformation lists together, so the constructor gets an empty
         * map.
         */
        public B clearPermissionsInformation() {
            if (this.permissionsInformationKeys != null) {
                this.permissionsInformationKeys.clear();
                this.permissionsInformationValues.clear();
            }
            return self();
        }

        /**
         * After this call the constructor sees size 0 and stores an empty list.
         */
        public B clearSponsors() {
            if (this.sponsors != null) {
                this.sponsors.clear();
            }
            return self();
        }

        @JsonProperty
        public B disableAdvertisement(Boolean disableAdvertisement) {
            this.disableAdvertisement = disableAdvertisement;
            return self();
        }

        @JsonProperty
        public B expirationDate(OffsetDateTime expirationDate) {
            this.expirationDate = expirationDate;
            return self();
        }

        @JsonProperty
        public B interests(Interests interests) {
            this.interests = interests;
            return self();
        }

        @JsonProperty
        public B owner(ContentOwner owner) {
            this.owner = owner;
            return self();
        }

        @JsonProperty
        public B pageType(String pageType) {
            this.pageType = pageType;
            return self();
        }

        @JsonProperty
        public B permission(Permission permission) {
            this.permission = permission;
            return self();
        }

        /**
         * Returns the concrete builder so inherited setters can chain with the subclass type.
         */
        @Override
        public abstract B self();

        @JsonProperty
        public B source(String source) {
            this.source = source;
            return self();
        }

        @JsonProperty
        public B sourceReference(SourceReference sourceReference) {
            this.sourceReference = sourceReference;
            return self();
        }

        /**
         * Map data appears as separate key and value lists, in the order they were added, with
         * duplicate keys still present.
         */
        @Override
        public String toString() {
            return "BaseEntity.BaseEntityBuilder(super=" + super.toString() + ", source=" + this.source + ", activationDate="
                    + this.activationDate + ", expirationDate=" + this.expirationDate + ", adContext$key=" + this.adContextKeys
                    + ", adContext$value=" + this.adContextValues + ", permission=" + this.permission
                    + ", permissionsInformation$key=" + this.permissionsInformationKeys + ", permissionsInformation$value="
                    + this.permissionsInformationValues + ", sourceReference=" + this.sourceReference + ", interests=" + this.interests
                    + ", absoluteUrl=" + this.absoluteUrl + ", owner=" + this.owner + ", sponsors=" + this.sponsors
                    + ", disableAdvertisement=" + this.disableAdvertisement + ", pageType=" + this.pageType + ", ttl=" + this.ttl + ")";
        }

        @JsonProperty
        public B ttl(Long ttl) {
            this.ttl = ttl;
            return self();
        }
    }

    // The private constructor means builder() is the only way to get one. build() copies the
    // collections, so the same builder can keep being changed and built again without affecting
    // earlier results.
    public static final class BaseEntityBuilderImpl extends BaseEntityBuilder<BaseEntity, BaseEntityBuilderImpl> {
        private BaseEntityBuilderImpl() {
        }

        @Override
        public BaseEntity build() {
            // Passes this builder to the copying constructor, which reads its private fields
            // directly.
            return new BaseEntity(this);
        }

        @Override
        public BaseEntityBuilderImpl self() {
            return this;
        }
    }
}
