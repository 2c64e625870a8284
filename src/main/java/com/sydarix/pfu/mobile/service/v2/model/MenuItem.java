/*
 * One node of a menu tree, on top of EntityObject: a title, a presentation entity, an optional
 * MenuEntityStyle and child MenuItems. Jackson writes and reads it with a "discriminator" property
 * that names the subtype. Instances come from chained setters or from builder(). The builder
 * extends EntityObject's builder, so parent and own fields are set in one chain. build() hands the
 * builder to MenuItem(builder), which runs the parent constructor first and then freezes the
 * children. equals and hashCode consult EntityObject first and then the four own fields, comparing
 * children recursively through List.equals.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

/**
 * With visible = true, the discriminator value stays available to the deserialized bean instead of
 * being used only to pick the subtype.
 */
@JsonInclude
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "discriminator", visible = true)
@ApiModel
@ModelMarker
@schema.MenuAnnotation
public class MenuItem extends EntityObject
{

  private static final long serialVersionUID = 1L;

  @JsonProperty("title")
  @SchemaField
  private String title;

  @JsonProperty("entity")
  @Valid
  @SchemaField
  private PresentationEntity entity;

  @JsonProperty("style")
  @Valid
  @SchemaField
  private MenuEntityStyle style;

  @JsonProperty("subMenuItems")
  @Valid
  @SchemaField
  private List<MenuItem> subMenuItems;

  public MenuItem()
  {
  }

  public static MenuItemBuilder<?, ?> builder()
  {
    return new MenuItemBuilderImpl();
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof MenuItem;
  }

  /**
   * Replaces the list with an empty one, since it may be null or the unmodifiable list a builder
   * produces.
   */
  public MenuItem clearSubMenuItems()
  {
    // Unlike the builder's clearSubMenuItems, this swaps in a new list, so a list obtained earlier
    // from getSubMenuItems is left untouched.
    this.subMenuItems = new ArrayList<>();
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (!(o instanceof MenuItem))
    {
      return false;
    }
    MenuItem other = (MenuItem) o;
    if (!other.canEqual(this))
    {
      return false;
    }
    // Parent fields must also match; this runs after the canEqual check so that check has already
    // ruled out incompatible subclasses.
    if (!super.equals(o))
    {
      return false;
    }
    String thisTitle = getTitle();
    String otherTitle = other.getTitle();
    if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle))
    {
      return false;
    }
    PresentationEntity thisEntity = getEntity();
    PresentationEntity otherEntity = other.getEntity();
    if (thisEntity == null ? otherEntity != null : !thisEntity.equals(otherEntity))
    {
      return false;
    }
    MenuEntityStyle thisStyle = getStyle();
    MenuEntityStyle otherStyle = other.getStyle();
    if (thisStyle == null ? otherStyle != null : !thisStyle.equals(otherStyle))
    {
      return false;
    }
    List<MenuItem> thisSubMenuItems = getSubMenuItems();
    List<MenuItem> otherSubMenuItems = other.getSubMenuItems();
    // Each child pair is compared with MenuItem.equals, so equality descends through the whole
    // subtree.
    if (thisSubMenuItems == null ? otherSubMenuItems != null : !thisSubMenuItems.equals(otherSubMenuItems))
    {
      return false;
    }
    return true;
  }

  public PresentationEntity getEntity()
  {
    return entity;
  }

  public MenuEntityStyle getStyle()
  {
    return style;
  }

  public List<MenuItem> getSubMenuItems()
  {
    return subMenuItems;
  }

  public String getTitle()
  {
    return title;
  }

  @Override
  public int hashCode()
  {
    // Starts from the parent's hash instead of 1, so EntityObject fields feed into the result just
    // as they feed into equals.
    int result = super.hashCode();
    String thisTitle = getTitle();
    result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
    PresentationEntity thisEntity = getEntity();
    result = result * 59 + (thisEntity == null ? 43 : thisEntity.hashCode());
    MenuEntityStyle thisStyle = getStyle();
    result = result * 59 + (thisStyle == null ? 43 : thisStyle.hashCode());
    List<MenuItem> thisSubMenuItems = getSubMenuItems();
    result = result * 59 + (thisSubMenuItems == null ? 43 : thisSubMenuItems.hashCode());
    return result;
  }

  @JsonProperty
  public MenuItem setEntity(PresentationEntity entity)
  {
    this.entity = entity;
    return this;
  }

  @JsonProperty
  public MenuItem setStyle(MenuEntityStyle style)
  {
    this.style = style;
    return this;
  }

  @JsonProperty
  public MenuItem setSubMenuItems(List<MenuItem> subMenuItems)
  {
    // Keeps the caller's list reference as given, so it may be mutable or not depending on what
    // was passed.
    this.subMenuItems = subMenuItems;
    return this;
  }

  @JsonProperty
  public MenuItem setTitle(String title)
  {
    this.title = title;
    return this;
  }

  @Override
  public String toString()
  {
    return "MenuItem(super=" + super.toString() + ", title=" + getTitle() + ", entity=" + getEntity() + ", style="
        + getStyle() + ", subMenuItems=" + getSubMenuItems() + ")";
  }

  public static final class MenuItemBuilderImpl extends MenuItemBuilder<MenuItem, MenuItemBuilderImpl>
  {
    private MenuItemBuilderImpl()
    {
    }

    @Override
    public MenuItemBuilderImpl self()
    {
      return this;
    }

    @Override
    public MenuItem build()
    {
      // Passes this builder to the builder constructor, which copies its state; reusing the
      // builder afterwards does not alter this instance.
      return new MenuItem(this);
    }
  }

  /**
   * B is passed up to EntityObjectBuilder so inherited setters also return this builder type and
   * the chain is not broken.
   */
  public static abstract class MenuItemBuilder<C extends MenuItem, B extends MenuItemBuilder<C, B>> extends EntityObject.EntityObjectBuilder<C, B>
  {

    private ArrayList<MenuItem> subMenuItems;
    private String title;
    private PresentationEntity entity;
    private MenuEntityStyle style;

    @Override
    public abstract B self();

    public B subMenuItems(@Valid MenuItem element)
    {
      if (this.subMenuItems == null)
      {
        this.subMenuItems = new ArrayList<>();
      }

      // Adds one child, creating the list lazily; a null child is accepted and kept.
      this.subMenuItems.add(element);
      return self();
    }

    @JsonProperty
    public B subMenuItems(java.util.Collection<? extends MenuItem> elements)
    {
      if (elements == null)
      {
        // A null collection fails fast; a non-null one is appended after any children already
        // added.
        throw new java.lang.NullPointerException("subMenuItems cannot be null");
      }
      else
      {
        if (this.subMenuItems == null)
        {
          this.subMenuItems = new ArrayList<>();
        }

        this.subMenuItems.addAll(elements);
        return self();
      }
    }

    public B clearSubMenuItems()
    {
      // Nothing to empty if no child was ever added.
      if (this.subMenuItems != null)
      {
        this.subMenuItems.clear();
      }

      return self();
    }

    @JsonProperty
    public B title(String title)
    {
      this.title = title;
      return self();
    }

    @JsonProperty
    public B entity(PresentationEntity entity)
    {
      this.entity = entity;
      return self();
    }

    @JsonProperty
    public B style(MenuEntityStyle style)
    {
      this.style = style;
      return self();
    }

    @Override
    public abstract C build();

    @java.lang.Override
    public java.lang.String toString()
    {
      return "MenuItem.MenuItemBuilder(super=" + super.toString() + ", title=" + this.title + ", entity=" + this.entity + ", style="
          + this.style + ", subMenuItems=" + this.subMenuItems + ")";
    }
  }

  public MenuItem(MenuItemBuilder<?, ?> b)
  {
    // Must run first, as Java requires, and fills the EntityObject fields from the same builder.
    super(b);
    this.title = b.title;
    this.entity = b.entity;
    this.style = b.style;
    // The built instance gets an immutable copy of the collected sub menu items
    switch (b.subMenuItems == null ? 0
        : b.subMenuItems.size())
    {
      // No children collected becomes the shared immutable empty list.
      case 0:
        this.subMenuItems = java.util.Collections.emptyList();
        break;
      case 1:
        // One child is stored without referring to the builder's list.
        this.subMenuItems = java.util.Collections.singletonList(b.subMenuItems.get(0));
        break;
      default:
        // Copying first detaches the result from the builder's list, which is then wrapped
        // read-only.
        this.subMenuItems = java.util.Collections.unmodifiableList(new ArrayList<>(b.subMenuItems));
    }

  }
}
