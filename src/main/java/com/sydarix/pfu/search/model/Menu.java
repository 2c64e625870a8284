/*
 * Adds activation and modification timestamps, as ThreeTen backport OffsetDateTime values, to a
 * Content read and written as JSON under the "Menu" type name. @Valid asks bean validation to
 * descend into both dates. The builder extends the base builder so base and date fields chain
 * together. Equality and hashing run Content's checks before adding the two dates.
 */
package com.sydarix.pfu.search.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import org.threeten.bp.OffsetDateTime;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * Menu content.
 */
@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "objectType", include = JsonTypeInfo.As.PROPERTY, visible = true)
@ApiModel
@ModelMarker
public class Menu extends Content {

	private static final long serialVersionUID = 1L;

	@JsonProperty
	@Valid
	@SchemaField
	private OffsetDateTime activationDate;

	@JsonProperty
	@Valid
	@SchemaField
	private OffsetDateTime modificationDate;

	public Menu() {
	}

	/**
	 * super(b) copies the base fields first. The dates are then shared by reference with the
	 * builder; OffsetDateTime instances are immutable, so neither side can alter them.
	 */
	public Menu(MenuBuilder<?, ?> b) {
		super(b);
		this.activationDate = b.activationDate;
		this.modificationDate = b.modificationDate;
	}

	public static MenuBuilder<?, ?> builder() {
		return new MenuBuilderImpl();
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof Menu;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Menu)) {
			return false;
		}
		Menu other = (Menu) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// Dates compare through OffsetDateTime.equals, so any fields that method checks decide equality
		// here.
		OffsetDateTime thisActivationDate = getActivationDate();
		OffsetDateTime otherActivationDate = other.getActivationDate();
		// For example, 12:00Z and 13:00+01:00 name the same instant but differ in offset, so two
		// menus holding them are not equal.
		if (thisActivationDate == null ? otherActivationDate != null
				: !thisActivationDate.equals(otherActivationDate)) {
			return false;
		}
		OffsetDateTime thisModificationDate = getModificationDate();
		OffsetDateTime otherModificationDate = other.getModificationDate();
		if (thisModificationDate == null ? otherModificationDate != null
				: !thisModificationDate.equals(otherModificationDate)) {
			return false;
		}
		return true;
	}

	public OffsetDateTime getActivationDate() {
		return activationDate;
	}

	public OffsetDateTime getModificationDate() {
		return modificationDate;
	}

	@Override
	public int hashCode() {
		// Continues from the base hash with 59 and 43 for null, over the same two dates equals
		// compares, so the offset-sensitive equality is mirrored here.
		int result = super.hashCode();
		OffsetDateTime thisActivationDate = getActivationDate();
		result = result * 59 + (thisActivationDate == null ? 43 : thisActivationDate.hashCode());
		OffsetDateTime thisModificationDate = getModificationDate();
		result = result * 59 + (thisModificationDate == null ? 43 : thisModificationDate.hashCode());
		return result;
	}

	@JsonProperty
	public Menu setActivationDate(OffsetDateTime activationDate) {
		this.activationDate = activationDate;
		return this;
	}

	@JsonProperty
	public Menu setModificationDate(OffsetDateTime modificationDate) {
		this.modificationDate = modificationDate;
		return this;
	}

	@Override
	public String toString() {
		return "Menu(super=" + super.toString() + ", activationDate=" + getActivationDate() + ", modificationDate="
				+ getModificationDate() + ")";
	}

	/**
	 * Holds the two dates until build(); they start null, and the Menu keeps them null if they
	 * were never set.
	 */
	public abstract static class MenuBuilder<C extends Menu, B extends MenuBuilder<C, B>>
			extends Content.ContentBuilder<C, B> {
		private OffsetDateTime activationDate;
		private OffsetDateTime modificationDate;

		@JsonProperty
		public B activationDate(OffsetDateTime activationDate) {
			this.activationDate = activationDate;
			return self();
		}

		@Override
		public abstract C build();

		@JsonProperty
		public B modificationDate(OffsetDateTime modificationDate) {
			this.modificationDate = modificationDate;
			return self();
		}

		@Override
		public abstract B self();

		@Override
		public String toString() {
			return "Menu.MenuBuilder(super=" + super.toString() + ", activationDate=" + activationDate
					+ ", modificationDate=" + modificationDate + ")";
		}
	}

	public static final class MenuBuilderImpl extends MenuBuilder<Menu, MenuBuilderImpl> {
		private MenuBuilderImpl() {
		}

		@Override
		public MenuBuilderImpl self() {
			return this;
		}

		/**
		 * Returns a new Menu on each call from the current builder state.
		 */
		@Override
		public Menu build() {
			return new Menu(this);
		}
	}

}
