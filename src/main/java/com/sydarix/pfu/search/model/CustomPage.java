/*
 * Adds a description and an external URL to a Content, read and written as JSON under the
 * "CustomPage" type name. Its builder extends the base builder, so base and page fields can be set
 * in one chain. The builder constructor fills the base fields through super(b) before its own.
 * Equality and hashing run Content's logic first and then add the two page fields.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "objectType", include = JsonTypeInfo.As.PROPERTY, visible = true)
@ApiModel
@ModelMarker
public class CustomPage extends Content {

	private static final long serialVersionUID = 1L;

	@JsonProperty
	@SchemaField
	private String description;

	@JsonProperty
	@SchemaField
	private String externalUrl;

	public CustomPage() {
	}

	/**
	 * super(b) runs the base copy first, including the permission group handling; the two page
	 * fields are then taken from the same builder.
	 */
	public CustomPage(CustomPageBuilder<?, ?> b) {
		super(b);
		this.description = b.description;
		this.externalUrl = b.externalUrl;
	}

	public static CustomPageBuilder<?, ?> builder() {
		return new CustomPageBuilderImpl();
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof CustomPage;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CustomPage)) {
			return false;
		}
		CustomPage other = (CustomPage) o;
		// Lets a subclass of CustomPage on the other side refuse the match, so equality stays
		// symmetric before the base fields are even compared.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		String thisDescription = getDescription();
		String otherDescription = other.getDescription();
		if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
			return false;
		}
		String thisExternalUrl = getExternalUrl();
		String otherExternalUrl = other.getExternalUrl();
		if (thisExternalUrl == null ? otherExternalUrl != null : !thisExternalUrl.equals(otherExternalUrl)) {
			return false;
		}
		return true;
	}

	public String getDescription() {
		return description;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	@Override
	public int hashCode() {
		// Starts from the base hash and folds in the two page fields with the same 59 multiplier
		// and 43 for null; for example, a null description on a base hash h gives h*59+43.
		int result = super.hashCode();
		String thisDescription = getDescription();
		result = result * 59 + (thisDescription == null ? 43 : thisDescription.hashCode());
		String thisExternalUrl = getExternalUrl();
		result = result * 59 + (thisExternalUrl == null ? 43 : thisExternalUrl.hashCode());
		return result;
	}

	@JsonProperty
	public CustomPage setDescription(String description) {
		this.description = description;
		return this;
	}

	@JsonProperty
	public CustomPage setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
		return this;
	}

	@Override
	public String toString() {
		return "CustomPage(super=" + super.toString() + ", description=" + getDescription() + ", externalUrl="
				+ getExternalUrl() + ")";
	}

	/**
	 * Adds storage for the two page fields; build() and self() stay abstract so the final builder
	 * class fixes the generic types.
	 */
	public abstract static class CustomPageBuilder<C extends CustomPage, B extends CustomPageBuilder<C, B>>
			extends Content.ContentBuilder<C, B> {
		private String description;
		private String externalUrl;

		@Override
		public abstract C build();

		@JsonProperty
		public B description(String description) {
			this.description = description;
			return self();
		}

		@JsonProperty
		public B externalUrl(String externalUrl) {
			this.externalUrl = externalUrl;
			return self();
		}

		@Override
		public abstract B self();

		@Override
		public String toString() {
			return new StringBuilder("CustomPage.CustomPageBuilder(super=").append(super.toString())
					.append(", description=").append(description).append(", externalUrl=").append(externalUrl)
					.append(")").toString();
		}
	}

	public static final class CustomPageBuilderImpl extends CustomPageBuilder<CustomPage, CustomPageBuilderImpl> {
		private CustomPageBuilderImpl() {
		}

		@Override
		public CustomPageBuilderImpl self() {
			return this;
		}

		/**
		 * Each call returns a new CustomPage from the current builder state.
		 */
		@Override
		public CustomPage build() {
			return new CustomPage(this);
		}
	}

}
