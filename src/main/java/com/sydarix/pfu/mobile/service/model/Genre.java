/*
 * Represents a genre with a numeric id, a name and a slug, extending BaseObject. builder() returns
 * a self-typed builder whose build() calls the constructor. The constructor fills BaseObject from
 * the builder and then copies the three fields, while chained setters change an existing instance.
 * equals, hashCode and toString cover the BaseObject state plus id, name and slug, and canEqual
 * keeps comparisons with subclasses symmetric.
 */
package com.sydarix.pfu.mobile.service.model;

public class Genre extends BaseObject {
    private Long id = null;
    private String name = null;
    private String slug = null;

    public Genre() {
    }

    /**
     * Unset builder values reach the instance as null; no field is checked or given a default.
     */
    public Genre(final GenreBuilder<?, ?> builder) {
        super(builder);
        this.id = builder.id;
        this.name = builder.name;
        this.slug = builder.slug;
    }

    public static Genre.GenreBuilder<?, ?> builder() {
        return new Genre.GenreBuilderImpl();
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSlug() {
        return this.slug;
    }

    /**
     * Returns this so setters can chain. The id is a boxed Long and may be null.
     */
    public Genre setId(final Long id) {
        this.id = id;
        return this;
    }


    public Genre setName(final String name) {
        this.name = name;
        return this;
    }


    public Genre setSlug(final String slug) {
        this.slug = slug;
        return this;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof Genre;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Genre)) {
            return false;
        }
        final Genre other = (Genre) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Long thisId = this.getId();
        final Long otherId = other.getId();
        // Long.equals compares values, so two Genre objects holding distinct Long instances with
        // the same number match.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        final String thisName = this.getName();
        final String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        final String thisSlug = this.getSlug();
        final String otherSlug = other.getSlug();
        if (thisSlug == null ? otherSlug != null : !thisSlug.equals(otherSlug)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Long id = this.getId();
        // Each field adds result*59 plus its hash, or 43 for null. For example, with superclass
        // hash h, id 7L and null name and slug, the result is ((h*59+7)*59+43)*59+43.
        result = result * 59 + (id == null ? 43 : id.hashCode());
        final String name = this.getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        final String slug = this.getSlug();
        result = result * 59 + (slug == null ? 43 : slug.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Genre(super=" + super.toString() + ", id=" + this.getId() + ", name=" + this.getName() + ", slug=" + this.getSlug() + ")";
    }

    public static final class GenreBuilderImpl extends GenreBuilder<Genre, GenreBuilderImpl> {
        private GenreBuilderImpl() {
        }

        @Override
        public Genre build() {
            return new Genre(this);
        }

        @Override
        public GenreBuilderImpl self() {
            return this;
        }
    }

    /**
     * B is the concrete builder type, so id, name, slug and the inherited BaseObjectBuilder
     * methods all return it for chaining.
     */
    public abstract static class GenreBuilder<C extends Genre, B extends Genre.GenreBuilder<C, B>> extends BaseObjectBuilder<C, B> {
        private Long id;
        private String name;
        private String slug;

        public GenreBuilder() {
        }

        /**
         * Each builder setter overwrites the stored value, so calling id(..) twice keeps the last
         * value.
         */
        public B id(final Long id) {
            this.id = id;
            return this.self();
        }

        public B name(final String name) {
            this.name = name;
            return this.self();
        }

        public B slug(final String slug) {
            this.slug = slug;
            return this.self();
        }

        @Override
        public String toString() {
            return "Genre.GenreBuilder(super=" + super.toString() + ", id=" + this.id + ", name=" + this.name + ", slug=" + this.slug + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
