package com.sydarix.pfu.mobile.service.v2.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * A simple entity that has a name and a next value, and relations with one or more {@link BaseEntity}s
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
@SuperBuilder
public class Entity extends BaseEntity {
  private String name;

  private String next;

  @Singular("associatedEntities")
  private List<BaseEntity> associatedEntities;

  /**
   * Creates the list on first use, since it stays null after the no-argument constructor; returns
   * this so calls can be chained.
   */
  public Entity addAssociatedEntitiesItem(BaseEntity associatedEntitiesItem) {
    // A builder-made list is unmodifiable, so the list is copied before adding.
    this.associatedEntities = this.associatedEntities == null ? new ArrayList<>() : new ArrayList<>(this.associatedEntities);
    this.associatedEntities.add(associatedEntitiesItem);
    return this;
  }

  /**
   * A null list stays null; only an existing list is emptied.
   */
  public Entity clearAssociatedEntities() {
    if (this.associatedEntities != null) {
      this.associatedEntities = new ArrayList<>();
    }
    return this;
  }

}
