/*
 * Subtype of ExternalLink that adds no fields, with its own builder chain so that builder() yields
 * an ExternalLinkDetails. Its state, equality and hash all come from ExternalLink.
 */
package com.sydarix.pfu.mobile.service.model;

public class ExternalLinkDetails extends ExternalLink {
    public ExternalLinkDetails() {
    }

    public ExternalLinkDetails(final ExternalLinkDetailsBuilder<?, ?> builder) {
        super(builder);
    }

    public static ExternalLinkDetails.ExternalLinkDetailsBuilder<?, ?> builder() {
        return new ExternalLinkDetails.ExternalLinkDetailsBuilderImpl();
    }

    @Override
    public boolean canEqual(final Object o) {
        // This narrower canEqual is what separates the type from ExternalLink. A plain
        // ExternalLink with identical fields is not equal to a details object, because
        // ExternalLink.equals calls this method on it and gets false.
        return o instanceof ExternalLinkDetails;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExternalLinkDetails)) {
            return false;
        }
        if (!((ExternalLinkDetails) o).canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // There are no extra fields, so the hash is ExternalLink's. Equal objects still share a
        // hash, because equality here is only narrower.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "ExternalLinkDetails(super=" + super.toString() + ")";
    }

    public static final class ExternalLinkDetailsBuilderImpl extends ExternalLinkDetailsBuilder<ExternalLinkDetails, ExternalLinkDetailsBuilderImpl> {
        private ExternalLinkDetailsBuilderImpl() {
        }

        @Override
        public ExternalLinkDetails build() {
            return new ExternalLinkDetails(this);
        }

        @Override
        public ExternalLinkDetailsBuilderImpl self() {
            return this;
        }
    }

    /**
     * All setters are inherited from ExternalLinkBuilder; this level only binds C to
     * ExternalLinkDetails.
     */
    public abstract static class ExternalLinkDetailsBuilder<C extends ExternalLinkDetails, B extends ExternalLinkDetails.ExternalLinkDetailsBuilder<C, B>> extends ExternalLinkBuilder<C, B> {
        public ExternalLinkDetailsBuilder() {
        }

        @Override
        public String toString() {
            return "ExternalLinkDetails.ExternalLinkDetailsBuilder(super=" + super.toString() + ")";
        }

        @Override
        public abstract C build();

        @Override
        public abstract B self();
    }
}
