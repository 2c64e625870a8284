/*
 * Describes a JSON-mapped block that extends Entity with a description, a season number and a
 * nested known-entities object. It declares the same "discriminator" type property as the
 * presentation classes. When the block is validated, @Valid also validates the nested object.
 * Instances are either created empty and filled through chainable setters, or made through
 * builder(), whose self-typed builder passes its three values to the entity constructor. equals
 * and hashCode start from the superclass result and then cover the same three fields in the same
 * order.
 */
package com.sydarix.pfu.content_delivery_service.v1.model;

import apidoc.ApiModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import marker.ModelMarker;

import schema.MenuAnnotation;
import schema.SchemaField;

@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@ModelMarker
@MenuAnnotation
public class RadioBlockEntity extends Entity {

  @JsonProperty
  @SchemaField private String description;

  /**
   * Boxed so that the season can be absent; equals and hashCode treat null and 0 as different
   * values.
   */
  @JsonProperty
  @SchemaField private Integer seasonNumber;

  @JsonProperty
  @Valid
  @SchemaField private RadioBlockKnownEntities knownEntities;

  private static final long serialVersionUID = 1L;

  public RadioBlockEntity() {}

  /**
   * Runs the Entity builder constructor first, then assigns the three values by reference.
   */
  public RadioBlockEntity(RadioBlockEntityBuilder<?, ?> builder) {
    super(builder);
    description = builder.description;
    seasonNumber = builder.seasonNumber;
    knownEntities = builder.knownEntities;
  }

  public static RadioBlockEntityBuilder<?, ?> builder() {
    return new RadioBlockEntityBuilderImpl();
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof RadioBlockEntity;
  }

  /**
   * Checks identity, type, the other side's canEqual and Entity.equals, then compares
   * seasonNumber, description and knownEntities null-safely. Example: two blocks that are equal
   * except for seasons 2 and 3 return false at the first field check.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RadioBlockEntity)) {
      return false;
    }
    RadioBlockEntity other = (RadioBlockEntity) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    Integer thisSeasonNumber = getSeasonNumber();
    Integer otherSeasonNumber = other.getSeasonNumber();
    if (thisSeasonNumber == null ? otherSeasonNumber != null : !thisSeasonNumber.equals(otherSeasonNumber)) {
      return false;
    }
    String thisDescription = getDescription();
    String otherDescription = other.getDescription();
    if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
      return false;
    }
    RadioBlockKnownEntities thisKnownEntities = getKnownEntities();
    RadioBlockKnownEntities otherKnownEntities = other.getKnownEntities();
    if (thisKnownEntities == null ? otherKnownEntities != null : !thisKnownEntities.equals(otherKnownEntities)) {
      return false;
    }
    return true;
  }

  public String getDescription() {
    return description;
  }

  public RadioBlockKnownEntities getKnownEntities() {
    return knownEntities;
  }

  public Integer getSeasonNumber() {
    return seasonNumber;
  }

  /**
   * Uses the same field order as equals: multiply by 59, then add each field's hash, or 43 for
   * null. Example: a null season adds 43, while season 0 adds Integer.hashCode(0) = 0, so the two
   * hash differently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    Integer seasonNumber = getSeasonNumber();
    result = result * 59 + (seasonNumber == null ? 43 : seasonNumber.hashCode());
    String description = getDescription();
    result = result * 59 + (description == null ? 43 : description.hashCode());
    RadioBlockKnownEntities knownEntities = getKnownEntities();
    return result * 59 + (knownEntities == null ? 43 : knownEntities.hashCode());
  }

  /**
   * Setters return this for chaining and do no checking of their own.
   */
  @JsonProperty
  public RadioBlockEntity setDescription(String description) {
    this.description = description;
    return this;
  }

  @JsonProperty
  public RadioBlockEntity setKnownEntities(RadioBlockKnownEntities knownEntities) {
    this.knownEntities = knownEntities;
    return this;
  }

  @JsonProperty
  public RadioBlockEntity setSeasonNumber(Integer seasonNumber) {
    this.seasonNumber = seasonNumber;
    return this;
  }

  @Override
  public String toString() {
    return "RadioBlockEntity(super=" + super.toString() + ", description=" + getDescription() + ", seasonNumber="
        + getSeasonNumber() + ", knownEntities=" + getKnownEntities() + ")";
  }

  /**
   * Self-typed builder on top of the Entity builder, so inherited chain methods also return the
   * concrete builder; values never set stay null.
   */
  public abstract static class RadioBlockEntityBuilder<C extends RadioBlockEntity, B extends RadioBlockEntityBuilder<C, B>>
      extends Entity.EntityBuilder<C, B> {
    private String description;
    private RadioBlockKnownEntities knownEntities;
    private Integer seasonNumber;

    @Override
    public abstract C build();

    @JsonProperty
    public B description(String description) {
      this.description = description;
      return self();
    }

    @JsonProperty
    public B knownEntities(RadioBlockKnownEntities knownEntities) {
      this.knownEntities = knownEntities;
      return self();
    }

    @JsonProperty
    public B seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return self();
    }

    @Override
    public abstract B self();

    @Override
    public String toString() {
      return "RadioBlockEntity.RadioBlockEntityBuilder(super=" + super.toString() + ", description=" + description
          + ", seasonNumber=" + seasonNumber + ", knownEntities=" + knownEntities + ")";
    }
  }

  /**
   * This is the only concrete builder; it is reached through builder(), and each build() makes a
   * new RadioBlockEntity from the builder's current values.
   */
  public static final class RadioBlockEntityBuilderImpl
      extends RadioBlockEntityBuilder<RadioBlockEntity, RadioBlockEntityBuilderImpl> {
    private RadioBlockEntityBuilderImpl() {}

    @Override
    public RadioBlockEntityBuilderImpl self() {
      return this;
    }

    @Override
    public RadioBlockEntity build() {
      return new RadioBlockEntity(this);
    }
  }
}
