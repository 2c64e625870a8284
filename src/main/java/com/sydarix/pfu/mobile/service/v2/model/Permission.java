/*
 * A permission record on top of EntityObject: a list of group names, an id and a nullable Boolean
 * teaserMode, serialized by Jackson with a "discriminator" property. Instances come from chained
 * setters or from builder(). The builder gathers groups one at a time or in bulk, and build()
 * hands it to Permission(builder), which runs the parent constructor and then freezes the groups.
 * equals and hashCode consult EntityObject first, then teaserMode, groups and id, in that order.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@ModelMarker
@schema.MenuAnnotation
public class Permission extends EntityObject
{
  private static final long serialVersionUID = 1L;

  @JsonProperty("groups")
  @SchemaField
  private List<String> groups;

  @JsonProperty("id")
  @SchemaField
  private String id;

  /**
   * Boxed, so an absent value (null) stays distinct from false in equals, hashCode and the JSON
   * form.
   */
  @JsonProperty("teaserMode")
  @SchemaField
  private Boolean teaserMode;

  public Permission()
  {
  }

  public static PermissionBuilder<?, ?> builder()
  {
    return new PermissionBuilderImpl();
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof Permission;
  }

  /**
   * Replaces groups with an empty list, since it may be null or a builder-made unmodifiable
   * list.
   */
  public Permission clearGroups()
  {
    // Only the field is replaced, so a groups list obtained earlier or passed to setGroups keeps
    // its contents.
    this.groups = new ArrayList<>();
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (!(o instanceof Permission))
    {
      return false;
    }
    Permission other = (Permission) o;
    if (!other.canEqual(this))
    {
      return false;
    }
    // EntityObject's fields must match too, checked before the cheaper own-field comparisons.
    if (!super.equals(o))
    {
      return false;
    }
    Boolean thisTeaserMode = getTeaserMode();
    Boolean otherTeaserMode = other.getTeaserMode();
    if (thisTeaserMode == null ? otherTeaserMode != null : !thisTeaserMode.equals(otherTeaserMode))
    {
      return false;
    }
    List<String> thisGroups = getGroups();
    List<String> otherGroups = other.getGroups();
    // Group lists match only with the same names in the same order; null never matches an empty
    // list.
    if (thisGroups == null ? otherGroups != null : !thisGroups.equals(otherGroups))
    {
      return false;
    }
    String thisId = getId();
    String otherId = other.getId();
    if (thisId == null ? otherId != null : !thisId.equals(otherId))
    {
      return false;
    }
    return true;
  }

  public List<String> getGroups()
  {
    return groups;
  }

  public String getId()
  {
    return id;
  }

  public Boolean getTeaserMode()
  {
    return teaserMode;
  }

  @Override
  public int hashCode()
  {
    // teaserMode contributes 43 when null, 1231 for TRUE and 1237 for FALSE, so null and false
    // hash differently, just as equals tells them apart.
    int result = super.hashCode();
    Boolean thisTeaserMode = getTeaserMode();
    result = result * 59 + (thisTeaserMode == null ? 43 : thisTeaserMode.hashCode());
    List<String> thisGroups = getGroups();
    result = result * 59 + (thisGroups == null ? 43 : thisGroups.hashCode());
    String thisId = getId();
    result = result * 59 + (thisId == null ? 43 : thisId.hashCode());
    return result;
  }

  @JsonProperty
  public Permission setGroups(List<String> groups)
  {
    // Stores the given list reference without copying it.
    this.groups = groups;
    return this;
  }

  @JsonProperty
  public Permission setId(String id)
  {
    this.id = id;
    return this;
  }

  @JsonProperty
  public Permission setTeaserMode(Boolean teaserMode)
  {
    this.teaserMode = teaserMode;
    return this;
  }

  @Override
  public String toString()
  {
    return "Permission(super=" + super.toString() + ", groups=" + getGroups() + ", id=" + getId() + ", teaserMode="
        + getTeaserMode() + ")";
  }

  public static final class PermissionBuilderImpl extends PermissionBuilder<Permission, PermissionBuilderImpl>
  {
    private PermissionBuilderImpl()
    {
    }

    @Override
    public PermissionBuilderImpl self()
    {
      return this;
    }

    @Override
    public Permission build()
    {
      return new Permission(this);
    }
  }

  public static abstract class PermissionBuilder<C extends Permission, B extends PermissionBuilder<C, B>> extends EntityObject.EntityObjectBuilder<C, B>
  {

    private ArrayList<String> groups;
    private String id;
    private Boolean teaserMode;

    @Override
    public abstract B self();

    /**
     * Appends one group name, creating the list on first use; null names are kept.
     */
    public B groups(String element)
    {
      if (this.groups == null)
      {
        this.groups = new ArrayList<>();
      }

      this.groups.add(element);
      return self();
    }

    @JsonProperty
    public B groups(java.util.Collection<? extends String> elements)
    {
      if (elements == null)
      {
        // A null collection is refused; otherwise the names are appended after any added before.
        throw new java.lang.NullPointerException("groups cannot be null");
      }
      else
      {
        if (this.groups == null)
        {
          this.groups = new ArrayList<>();
        }

        this.groups.addAll(elements);
        return self();
      }
    }

    public B clearGroups()
    {
      // Nothing to empty if no group was added yet.
      if (this.groups != null)
      {
        this.groups.clear();
      }

      return self();
    }

    @JsonProperty
    public B id(String id)
    {
      this.id = id;
      return self();
    }

    @JsonProperty
    public B teaserMode(Boolean teaserMode)
    {
      this.teaserMode = teaserMode;
      return self();
    }

    @Override
    public abstract C build();

    @java.lang.Override
    public java.lang.String toString()
    {
      return "Permission.PermissionBuilder(super=" + super.toString() + ", groups=" + this.groups + ", id=" + this.id + ", teaserMode="
          + this.teaserMode + ")";
    }
  }

  public Permission(PermissionBuilder<?, ?> b)
  {
    // Parent fields come from the same builder and must be set before this class's fields.
    super(b);
    // The built instance gets an immutable copy of the collected groups
    switch (b.groups == null ? 0
        : b.groups.size())
    {
      // No groups collected gives the shared immutable empty list.
      case 0:
        this.groups = java.util.Collections.emptyList();
        break;
      case 1:
        // A single group is held directly, not through the builder's list.
        this.groups = java.util.Collections.singletonList(b.groups.get(0));
        break;
      default:
        // The copy keeps later builder changes out of the built instance.
        this.groups = java.util.Collections.unmodifiableList(new ArrayList<>(b.groups));
    }

    // id and teaserMode are plain values copied as they stand; null stays null.
    this.id = b.id;
    this.teaserMode = b.teaserMode;
  }
}
