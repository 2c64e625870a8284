/*
 * Models an image with a URL, identifier, credit and a list of crops, each crop being an Image
 * itself, so images can nest. Values come in through chained setters or through builder(), whose
 * build() passes the builder to the constructor. The constructor fills BaseObject, copies the
 * scalar fields and puts the gathered crops into a new ArrayList. The crops list is live state:
 * getCrops returns it directly, and addCropsItem and clearCrops change it in place. equals and
 * hashCode recurse into the crops in list order.
 */
package com.sydarix.pfu.mobile.service.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Image extends BaseObject {
    private String url = null;
    private String identifier = null;
    private String credit = null;
    /**
     * Left null by the default constructor but always a non-null list after building. A
     * default-constructed Image therefore never equals a built one, since a null list and any list
     * compare unequal.
     */
    private List<Image> crops;

    public Image() {
    }

    public Image(final ImageBuilder<?, ?> builder) {
        super(builder);
        this.url = builder.url;
        this.identifier = builder.identifier;
        this.credit = builder.credit;
        // Snapshot the builder's crops into a modifiable list
        final int size = builder.crops == null ? 0 : builder.crops.size();
        final List<Image> crops;
        // Every size gets its own list, so addCropsItem and clearCrops work on the built Image,
        // and later builder calls don't reach it.
        switch (size) {
            case 0:
                crops = new ArrayList<>();
                break;
            case 1:
                crops = new ArrayList<>(Collections.singletonList(builder.crops.get(0)));
                break;
            default:
                crops = new ArrayList<>(builder.crops);
        }
        this.crops = crops;
    }

    public static Image.ImageBuilder<?, ?> builder() {
        return new Image.ImageBuilderImpl();
    }

    public String getUrl() {
        return this.url;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getCredit() {
        return this.credit;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this Image.
     */
    public List<Image> getCrops() {
        return this.crops;
    }

    public Image setUrl(final String url) {
        this.url = url;
        return this;
    }


    public Image setIdentifier(final String identifier) {
        this.identifier = identifier;
        return this;
    }


    public Image setCredit(final String credit) {
        this.credit = credit;
        return this;
    }


    /**
     * Stores the list as passed, without copying. A later addCropsItem or clearCrops then acts on
     * the caller's list.
     */
    public Image setCrops(final List<Image> crops) {
        this.crops = crops;
        return this;
    }


    /**
     * Creates the list on first use when crops is null, as after the default constructor or
     * setCrops(null). Null items are accepted.
     */
    public Image addCropsItem(final Image cropsItem) {
        if (this.crops == null) {
            this.crops = new ArrayList<>();
        }

        this.crops.add(cropsItem);
        return this;
    }


    /**
     * Empties the list but keeps it: a null list stays null, and a non-null one becomes empty.
     */
    public Image clearCrops() {
        if (this.crops != null) {
            this.crops.clear();
        }
        return this;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof Image;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        final Image other = (Image) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final String thisUrl = this.getUrl();
        final String otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        final String thisIdentifier = this.getIdentifier();
        final String otherIdentifier = other.getIdentifier();
        if (thisIdentifier == null ? otherIdentifier != null : !thisIdentifier.equals(otherIdentifier)) {
            return false;
        }
        final String thisCredit = this.getCredit();
        final String otherCredit = other.getCredit();
        if (thisCredit == null ? otherCredit != null : !thisCredit.equals(otherCredit)) {
            return false;
        }
        final List<Image> thisCrops = this.getCrops();
        final List<Image> otherCrops = other.getCrops();
        // List.equals compares crops in order and calls Image.equals on each. The same crops in a
        // different order make two images unequal.
        if (thisCrops == null ? otherCrops != null : !thisCrops.equals(otherCrops)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        final String url = this.getUrl();
        result = result * 59 + (url == null ? 43 : url.hashCode());
        final String identifier = this.getIdentifier();
        result = result * 59 + (identifier == null ? 43 : identifier.hashCode());
        final String credit = this.getCredit();
        result = result * 59 + (credit == null ? 43 : credit.hashCode());
        final List<Image> crops = this.getCrops();
        // List.hashCode combines the elements' hashes in order, recursing into each crop's own
        // hashCode.
        result = result * 59 + (crops == null ? 43 : crops.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Image(super=" + super.toString() + ", url=" + this.getUrl() + ", identifier=" + this.getIdentifier() + ", credit=" + this.getCredit() + ", crops=" + this.getCrops() + ")";
    }

    public static final class ImageBuilderImpl extends ImageBuilder<Image, ImageBuilderImpl> {
        private ImageBuilderImpl() {
        }

        @Override
        public Image build() {
            return new Image(this);
        }

        @Override
        public ImageBuilderImpl self() {
            return this;
        }
    }

    public abstract static class ImageBuilder<C extends Image, B extends Image.ImageBuilder<C, B>> extends BaseObjectBuilder<C, B> {
        private String url;
        private String identifier;
        private String credit;
        /**
         * Null until a crops method runs; the constructor treats null as no crops.
         */
        private ArrayList<Image> crops;

        public ImageBuilder() {
        }

        public B url(final String url) {
            this.url = url;
            return this.self();
        }

        public B identifier(final String identifier) {
            this.identifier = identifier;
            return this.self();
        }

        public B credit(final String credit) {
            this.credit = credit;
            return this.self();
        }

        /**
         * Appends to any crops already added rather than replacing them. The collection must be
         * non-null, since ArrayList.addAll throws NullPointerException on null.
         */
        public B crops(final Collection<? extends Image> crops) {
            if (this.crops == null) {
                this.crops = new ArrayList<>();
            }

            this.crops.addAll(crops);
            return this.self();
        }

        /**
         * Adds one crop, so crops(a).crops(b) yields [a, b]. A null argument is stored as a null
         * element.
         */
        public B crops(final Image crops) {
            if (this.crops == null) {
                this.crops = new ArrayList<>();
            }

            this.crops.add(crops);
            return this.self();
        }

        /**
         * Drops the crops gathered so far but keeps the list, so a following build() gives an
         * empty crops list.
         */
        public B clearCrops() {
            if (this.crops != null) {
                this.crops.clear();
            }

            return this.self();
        }

        @Override
        public String toString() {
            return "Image.ImageBuilder(super=" + super.toString() + ", url=" + this.url + ", identifier=" + this.identifier + ", credit=" + this.credit + ", crops=" + this.crops + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
