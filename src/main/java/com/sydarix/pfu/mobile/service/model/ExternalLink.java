/*
 * Describes a link with a title, description, URL and an Image, adding those four fields to
 * Content. Instances come from the default constructor plus chained setters, or from builder(),
 * whose build() hands the builder to the constructor. The constructor passes the builder up to
 * Content first and then copies the four values. The image is kept as the same reference the
 * builder or setter received, so later changes to that Image show through this link. equals,
 * hashCode and toString combine Content's state with the four fields, and canEqual keeps subclass
 * comparisons symmetric.
 */
package com.sydarix.pfu.mobile.service.model;

public class ExternalLink extends Content {
    private String title = null;
    private String description = null;
    private String url = null;
    private Image image = null;

    public ExternalLink() {
    }

    /**
     * Copies each value by reference. Builder fields that were never set arrive here as null.
     */
    public ExternalLink(final ExternalLinkBuilder<?, ?> builder) {
        super(builder);
        this.title = builder.title;
        this.description = builder.description;
        this.url = builder.url;
        this.image = builder.image;
    }

    /**
     * Returns a new ExternalLinkBuilderImpl on each call, typed with wildcards so callers chain
     * setters and then call build().
     */
    public static ExternalLink.ExternalLinkBuilder<?, ?> builder() {
        return new ExternalLink.ExternalLinkBuilderImpl();
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public Image getImage() {
        return this.image;
    }

    public ExternalLink setTitle(final String title) {
        this.title = title;
        return this;
    }


    public ExternalLink setDescription(final String description) {
        this.description = description;
        return this;
    }


    public ExternalLink setUrl(final String url) {
        this.url = url;
        return this;
    }


    /**
     * Stores the given Image without copying it. Passing null removes the image.
     */
    public ExternalLink setImage(final Image image) {
        this.image = image;
        return this;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof ExternalLink;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExternalLink)) {
            return false;
        }
        final ExternalLink other = (ExternalLink) o;
        // canEqual runs on the other object, so a comparison with a subclass that overrides it,
        // such as ExternalLinkDetails, fails from both sides.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final String thisTitle = this.getTitle();
        final String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            return false;
        }
        final String thisDescription = this.getDescription();
        final String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            return false;
        }
        final String thisUrl = this.getUrl();
        final String otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        final Image thisImage = this.getImage();
        final Image otherImage = other.getImage();
        // Delegates to Image.equals, which compares the image fields and walks its crops list
        // element by element.
        if (thisImage == null ? otherImage != null : !thisImage.equals(otherImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final String title = this.getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        final String description = this.getDescription();
        result = result * 59 + (description == null ? 43 : description.hashCode());
        final String url = this.getUrl();
        result = result * 59 + (url == null ? 43 : url.hashCode());
        final Image image = this.getImage();
        // Uses the same folding as the other fields: result*59 plus the image's hash, or 43 when
        // there is no image. The image hash recurses through its crops.
        result = result * 59 + (image == null ? 43 : image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExternalLink(super=" + super.toString() + ", title=" + this.getTitle() + ", description=" + this.getDescription() + ", url=" + this.getUrl() + ", image=" + this.getImage() + ")";
    }

    public static final class ExternalLinkBuilderImpl extends ExternalLinkBuilder<ExternalLink, ExternalLinkBuilderImpl> {
        private ExternalLinkBuilderImpl() {
        }

        @Override
        public ExternalLink build() {
            return new ExternalLink(this);
        }

        @Override
        public ExternalLinkBuilderImpl self() {
            return this;
        }
    }

    /**
     * Extends ContentBuilder with the same C/B type parameters. Content's builder methods
     * therefore also return B, and they can be mixed freely with title, url and the others before
     * build().
     */
    public abstract static class ExternalLinkBuilder<C extends ExternalLink, B extends ExternalLink.ExternalLinkBuilder<C, B>> extends ContentBuilder<C, B> {
        private String title;
        private String description;
        private String url;
        private Image image;

        public ExternalLinkBuilder() {
        }

        public B title(final String title) {
            this.title = title;
            return this.self();
        }

        public B description(final String description) {
            this.description = description;
            return this.self();
        }

        public B url(final String url) {
            this.url = url;
            return this.self();
        }

        /**
         * Keeps the reference, so the built link shares this Image object with the caller.
         */
        public B image(final Image image) {
            this.image = image;
            return this.self();
        }

        @Override
        public String toString() {
            return "ExternalLink.ExternalLinkBuilder(super=" + super.toString() + ", title=" + this.title + ", description=" + this.description + ", url=" + this.url + ", image=" + this.image + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
