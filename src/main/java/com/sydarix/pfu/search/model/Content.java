/*
 * Holds one searchable content record and maps it to and from JSON. The "objectType" property
 * chooses which subclass Jackson creates, and because the type id is visible it also fills the
 * objectType field. Instances come either from the no-arg constructor plus fluent setters, or from
 * the self-typed builder, whose build() passes itself to the copying constructor. Subclasses add
 * fields on top of the same pattern and narrow equality through canEqual. The permission group
 * list is the one field whose mutability depends on the path taken: immutable when built, the
 * caller's own list when set, and a fresh mutable list after clearing.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@JsonSubTypes({
        // Names listed here are the values expected in "objectType", so reading
        // {"objectType":"Feed"} produces a Feed. A Content built in code keeps whatever objectType
        // the caller set, because neither the setters nor the builder fill it from the class.
        @JsonSubTypes.Type(value = Story.class, name = "Story"),
        @JsonSubTypes.Type(value = Feed.class, name = "Feed"),
        @JsonSubTypes.Type(value = CustomPage.class, name = "CustomPage"),
        @JsonSubTypes.Type(value = Menu.class, name = "Menu"),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "objectType", include = JsonTypeInfo.As.PROPERTY, visible = true)
@ApiModel
@ModelMarker
public class Content implements Serializable {

    private static final long serialVersionUID = 1L;

    @SchemaField
    @JsonProperty
    private String id;

    @SchemaField
    @JsonProperty
    private String name;

    @SchemaField
    @JsonProperty
    private String image;

    @SchemaField
    @Valid
    @JsonProperty
    private Typology typology;

    @SchemaField
    @JsonProperty
    private String subTypology;

    @SchemaField
    @JsonProperty
    private String slug;

    @SchemaField
    @JsonProperty
    private String source;

    @SchemaField
    @JsonProperty
    private List<String> permissionGroups;

    @SchemaField
    @JsonProperty
    private String owner;

    @SchemaField
    @JsonProperty
    private String absoluteUrl;

    @SchemaField
    @JsonProperty
    private String objectType;


    // Copies each builder field by reference except the group list, which is always copied or
    // replaced, so calling permissionGroups on the same builder after build() leaves this instance
    // unchanged.
    public Content(ContentBuilder<?, ?> b) {
        this.id = b.id;
        this.name = b.name;
        this.image = b.image;
        this.typology = b.typology;
        this.subTypology = b.subTypology;
        this.slug = b.slug;
        this.source = b.source;
        // The builder's groups end up in an immutable list
        switch (b.permissionGroups == null ? 0 : b.permissionGroups.size()) {
            // A builder that never received groups has a null list and one that was cleared has an
            // empty one; both end up as the shared empty list here, so a built Content never has
            // null groups.
            case 0:
                this.permissionGroups = Collections.emptyList();
                break;
            // For example, groups ["editors"] give a singleton list, while ["editors","admins"]
            // give an unmodifiable view over a fresh copy that keeps order and duplicates.
            case 1:
                this.permissionGroups = Collections.singletonList(b.permissionGroups.get(0));
                break;
            default:
                this.permissionGroups = Collections.unmodifiableList(new ArrayList(b.permissionGroups));
        }
        this.owner = b.owner;
        this.absoluteUrl = b.absoluteUrl;
        this.objectType = b.objectType;
    }

    // Used by Jackson and by callers who fill fields with setters. Every field, including
    // permissionGroups, starts null, so such an object is not equal to a built one with no groups,
    // whose list is empty.
    public Content() {
    }

    // Returns the concrete builder behind wildcard types; each builder call returns that same
    // builder, and build() makes a new Content each time.
    public static ContentBuilder<?, ?> builder() {
        return new ContentBuilderImpl();
    }

    // Subclasses override this so equality holds both ways only between objects of the same class:
    // Content.equals(feed) asks feed.canEqual(content), which fails because content is not a Feed.
    protected boolean canEqual(Object o) {
        return o instanceof Content;
    }

    // Afterwards getPermissionGroups returns an empty list the caller can add to. It still equals
    // a built empty list, because List.equals compares only elements.
    public Content clearPermissionGroups() {
        // The list may be immutable when built through the builder
        this.permissionGroups = new ArrayList<>();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Content)) {
            return false;
        }
        Content other = (Content) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field is compared null-safely in declaration order, and the first difference
        // returns false; two nulls count as equal.
        String thisId = getId();
        String otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        String thisImage = getImage();
        String otherImage = other.getImage();
        if (thisImage == null ? otherImage != null : !thisImage.equals(otherImage)) {
            return false;
        }
        Typology thisTypology = getTypology();
        Typology otherTypology = other.getTypology();
        if (thisTypology == null ? otherTypology != null : !thisTypology.equals(otherTypology)) {
            return false;
        }
        String thisSubTypology = getSubTypology();
        String otherSubTypology = other.getSubTypology();
        if (thisSubTypology == null ? otherSubTypology != null : !thisSubTypology.equals(otherSubTypology)) {
            return false;
        }
        String thisSlug = getSlug();
        String otherSlug = other.getSlug();
        if (thisSlug == null ? otherSlug != null : !thisSlug.equals(otherSlug)) {
            return false;
        }
        String thisSource = getSource();
        String otherSource = other.getSource();
        if (thisSource == null ? otherSource != null : !thisSource.equals(otherSource)) {
            return false;
        }
        // List equality is order-sensitive and counts duplicates, so ["a","b"] differs from
        // ["b","a"] and from ["a","b","b"]; a null list differs from an empty one.
        List<String> thisPermissionGroups = getPermissionGroups();
        List<String> otherPermissionGroups = other.getPermissionGroups();
        if (thisPermissionGroups == null ? otherPermissionGroups != null
                : !thisPermissionGroups.equals(otherPermissionGroups)) {
            return false;
        }
        String thisOwner = getOwner();
        String otherOwner = other.getOwner();
        if (thisOwner == null ? otherOwner != null : !thisOwner.equals(otherOwner)) {
            return false;
        }
        String thisAbsoluteUrl = getAbsoluteUrl();
        String otherAbsoluteUrl = other.getAbsoluteUrl();
        if (thisAbsoluteUrl == null ? otherAbsoluteUrl != null : !thisAbsoluteUrl.equals(otherAbsoluteUrl)) {
            return false;
        }
        String thisObjectType = getObjectType();
        String otherObjectType = other.getObjectType();
        if (thisObjectType == null ? otherObjectType != null : !thisObjectType.equals(otherObjectType)) {
            return false;
        }
        return true;
    }

    public String getAbsoluteUrl() {
        return absoluteUrl;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOwner() {
        return owner;
    }

    // Returns the stored list itself. For a built Content, adding to or removing from it throws
    // UnsupportedOperationException; after setPermissionGroups it is the caller's list, and
    // changes go both ways.
    public List<String> getPermissionGroups() {
        return permissionGroups;
    }

    public String getSlug() {
        return slug;
    }

    public String getSource() {
        return source;
    }

    public String getSubTypology() {
        return subTypology;
    }

    public Typology getTypology() {
        return typology;
    }

    // Combines the same eleven fields as equals, so equal objects hash alike. Each step multiplies
    // by 59 and adds the field's hash, or 43 for null. With every field null, the first step gives
    // 1*59+43 = 102 and the second gives 102*59+43 = 6061.
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        String thisId = getId();
        result = result * prime + (thisId == null ? 43 : thisId.hashCode());
        String thisName = getName();
        result = result * prime + (thisName == null ? 43 : thisName.hashCode());
        String thisImage = getImage();
        result = result * prime + (thisImage == null ? 43 : thisImage.hashCode());
        Typology thisTypology = getTypology();
        result = result * prime + (thisTypology == null ? 43 : thisTypology.hashCode());
        String thisSubTypology = getSubTypology();
        result = result * prime + (thisSubTypology == null ? 43 : thisSubTypology.hashCode());
        String thisSlug = getSlug();
        result = result * prime + (thisSlug == null ? 43 : thisSlug.hashCode());
        String thisSource = getSource();
        result = result * prime + (thisSource == null ? 43 : thisSource.hashCode());
        List<String> thisPermissionGroups = getPermissionGroups();
        // The list is hashed by content, so changing a list passed to setPermissionGroups changes
        // this hash, including while the object sits in a HashSet or serves as a HashMap key.
        result = result * prime + (thisPermissionGroups == null ? 43 : thisPermissionGroups.hashCode());
        String thisOwner = getOwner();
        result = result * prime + (thisOwner == null ? 43 : thisOwner.hashCode());
        String thisAbsoluteUrl = getAbsoluteUrl();
        result = result * prime + (thisAbsoluteUrl == null ? 43 : thisAbsoluteUrl.hashCode());
        String thisObjectType = getObjectType();
        result = result * prime + (thisObjectType == null ? 43 : thisObjectType.hashCode());
        return result;
    }

    // Setters return this so calls chain, and @JsonProperty lets Jackson use them when reading
    // JSON into an instance made by the no-arg constructor.
    @JsonProperty
    public Content setAbsoluteUrl(String absoluteUrl) {
        this.absoluteUrl = absoluteUrl;
        return this;
    }

    @JsonProperty
    public Content setId(String id) {
        this.id = id;
        return this;
    }

    @JsonProperty
    public Content setImage(String image) {
        this.image = image;
        return this;
    }

    @JsonProperty
    public Content setName(String name) {
        this.name = name;
        return this;
    }

    @JsonProperty
    public Content setObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    @JsonProperty
    public Content setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    // Stores the reference as given with no copy, so null stays null and later changes to the
    // caller's list show up here.
    @JsonProperty
    public Content setPermissionGroups(List<String> permissionGroups) {
        this.permissionGroups = permissionGroups;
        return this;
    }

    @JsonProperty
    public Content setSlug(String slug) {
        this.slug = slug;
        return this;
    }

    @JsonProperty
    public Content setSource(String source) {
        this.source = source;
        return this;
    }

    @JsonProperty
    public Content setSubTypology(String subTypology) {
        this.subTypology = subTypology;
        return this;
    }

    @JsonProperty
    public Content setTypology(Typology typology) {
        this.typology = typology;
        return this;
    }

    // Prints every field through its getter; Typology and the group list use their own toString.
    @Override
    public String toString() {
        return "Content(id=" + getId() + ", name=" + getName() + ", image=" + getImage() + ", typology=" + getTypology()
                + ", subTypology=" + getSubTypology() + ", slug=" + getSlug() + ", source=" + getSource()
                + ", permissionGroups=" + getPermissionGroups() + ", owner=" + getOwner() + ", absoluteUrl="
                + getAbsoluteUrl() + ", objectType=" + getObjectType() + ")";
    }

    // C is the type build() returns and B is the concrete builder type. This lets a subclass
    // builder's inherited setters return that subclass builder, so its own setters stay reachable
    // in one chain, e.g. CustomPage.builder().id("x").description("y").
    public abstract static class ContentBuilder<C extends Content, B extends ContentBuilder<C, B>> {
        private String id;
        private String name;
        private String image;
        private Typology typology;
        private String subTypology;
        private String slug;
        private String source;
        /**
         * Created lazily by the first add, so it stays null until a permissionGroups call; the
         * Content constructor treats null like empty.
         */
        private ArrayList<String> permissionGroups;
        private String owner;
        private String absoluteUrl;
        private String objectType;

        /**
         * Appends one group, keeping duplicates and accepting null as an element.
         */
        public B permissionGroups(String permissionGroup) {
            if (this.permissionGroups == null) {
                this.permissionGroups = new ArrayList<>();
            }
            this.permissionGroups.add(permissionGroup);
            return self();
        }

        /**
         * Unlike the single-value form, this rejects a null collection with NullPointerException.
         * Elements are appended rather than replacing, so two calls with ["a"] and ["b"] yield
         * ["a","b"].
         */
        @JsonProperty
        public B permissionGroups(Collection<? extends String> permissionGroups) {
            if (permissionGroups == null) {
                throw new NullPointerException("permissionGroups cannot be null");
            }
            if (this.permissionGroups == null) {
                this.permissionGroups = new ArrayList<>();
            }
            this.permissionGroups.addAll(permissionGroups);
            return self();
        }

        @JsonProperty
        public B absoluteUrl(String absoluteUrl) {
            this.absoluteUrl = absoluteUrl;
            return self();
        }

        public abstract C build();

        /**
         * Empties the list in place without discarding it; any Content already built keeps its own
         * copy.
         */
        public B clearPermissionGroups() {
            if (this.permissionGroups != null) {
                this.permissionGroups.clear();
            }
            return self();
        }

        @JsonProperty
        public B id(String id) {
            this.id = id;
            return self();
        }

        @JsonProperty
        public B image(String image) {
            this.image = image;
            return self();
        }

        @JsonProperty
        public B name(String name) {
            this.name = name;
            return self();
        }

        /**
         * Sets the type name field only; nothing here checks that it matches the built class.
         */
        @JsonProperty
        public B objectType(String objectType) {
            this.objectType = objectType;
            return self();
        }

        @JsonProperty
        public B owner(String owner) {
            this.owner = owner;
            return self();
        }

        /**
         * Each concrete builder returns itself here, which is what lets every setter return B
         * without a cast.
         */
        protected abstract B self();

        @JsonProperty
        public B slug(String slug) {
            this.slug = slug;
            return self();
        }

        @JsonProperty
        public B source(String source) {
            this.source = source;
            return self();
        }

        @JsonProperty
        public B subTypology(String subTypology) {
            this.subTypology = subTypology;
            return self();
        }

        /**
         * Shows the raw builder state, including a null group list when no group was ever added.
         */
        @Override
        public String toString() {
            return new StringBuilder("Content.ContentBuilder(id=").append(id).append(", name=").append(name)
                    .append(", image=").append(image).append(", typology=").append(typology).append(", subTypology=")
                    .append(subTypology).append(", slug=").append(slug).append(", source=").append(source)
                    .append(", permissionGroups=").append(permissionGroups).append(", owner=").append(owner)
                    .append(", absoluteUrl=").append(absoluteUrl).append(", objectType=").append(objectType)
                    .append(")").toString();
        }

        @JsonProperty
        public B typology(Typology typology) {
            this.typology = typology;
            return self();
        }
    }

    // The private constructor means instances come only from Content.builder().
    public static final class ContentBuilderImpl extends ContentBuilder<Content, ContentBuilderImpl> {
        private ContentBuilderImpl() {
        }

        @Override
        public ContentBuilderImpl self() {
            return this;
        }

        /**
         * Each call builds a new Content from the current state; because groups are copied,
         * several builds from one builder share no list.
         */
        @Override
        public Content build() {
            return new Content(this);
        }
    }
}
