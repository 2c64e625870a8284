/*
 * Marks a Content as a feed for JSON typing under the "Feed" name without adding any fields.
 * Construction, hashing and printing all delegate to Content, and only the class checks in
 * equality differ.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import apidoc.ApiModel;

import marker.ModelMarker;

@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "objectType", include = JsonTypeInfo.As.PROPERTY, visible = true)
@ApiModel
@ModelMarker
public class Feed extends Content {

	private static final long serialVersionUID = 1L;

	public Feed() {
	}

	public Feed(FeedBuilder<?, ?> b) {
		super(b);
	}

	public static FeedBuilder<?, ?> builder() {
		return new FeedBuilderImpl();
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof Feed;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Feed)) {
			return false;
		}
		// Feed adds no fields, so the instanceof and canEqual checks alone keep it apart from a
		// Content with identical base fields.
		if (!((Feed) o).canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A Feed and a Content with the same fields share a hash yet are not equal, which the
		// hashCode contract permits.
		return super.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder("Feed(super=").append(super.toString()).append(")").toString();
	}

	public static final class FeedBuilderImpl extends FeedBuilder<Feed, FeedBuilderImpl> {
		private FeedBuilderImpl() {
		}

		@Override
		public FeedBuilderImpl self() {
			return this;
		}

		@Override
		public Feed build() {
			return new Feed(this);
		}
	}

	public abstract static class FeedBuilder<C extends Feed, B extends FeedBuilder<C, B>>
			extends Content.ContentBuilder<C, B> {
		@Override
		public abstract C build();

		@Override
		public abstract B self();

		@Override
		public String toString() {
			return new StringBuilder("Feed.FeedBuilder(super=").append(super.toString()).append(")").toString();
		}
	}

}
