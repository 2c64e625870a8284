/*
 * Holds the look of a menu entry as a Jackson-serializable value: a background color string, a
 * black-or-white text color, a list of background images and a header image. An instance is made
 * in one of two ways. The first is the no-arg constructor plus chained setters, each returning
 * this. The second is builder(), which collects images into a private growable list; build() then
 * hands the builder to the builder-taking constructor, which freezes the images into an
 * unmodifiable list. equals, hashCode and toString all read the four fields through the getters.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import com.sydarix.pfu.content_delivery_service.v1.model.BaseImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.SchemaField;

@JsonInclude
@ApiModel
@ModelMarker
@schema.MenuAnnotation
public class MenuEntityStyle implements Serializable
{
  private static final long serialVersionUID = 1L;

  public enum TextColorEnum
  {
    BLACK("BLACK"),

    WHITE("WHITE");

    private String value;

    TextColorEnum(String value)
    {
      this.value = value;
    }

    @JsonValue
    public String getValue()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TextColorEnum fromValue(String text)
    {
      // Linear scan with an exact, case-sensitive match: "WHITE" yields WHITE, while "white" or
      // null matches no constant.
      for (TextColorEnum b : TextColorEnum.values())
      {
        if (String.valueOf(b.value).equals(text))
        {
          return b;
        }
      }
      // Unmatched text gives null rather than an exception, so an unknown color in the input
      // leaves textColor null.
      return null;
    }
  }

  @JsonProperty("backgroundColor")
  @SchemaField
  private String backgroundColor;

  @JsonProperty("textColor")
  @SchemaField
  private TextColorEnum textColor;

  /**
   * Null on a no-arg instance until a setter runs; a builder-made instance always holds an
   * unmodifiable list, possibly empty.
   */
  @JsonProperty("backgroundImages")
  @Valid
  @SchemaField
  private List<BaseImage> backgroundImages;

  @JsonProperty("headerImage")
  @Valid
  @SchemaField
  private BaseImage headerImage;

  public MenuEntityStyle()
  {
  }

  /**
   * The wildcard type hides the concrete builder, but every chained call still returns that same
   * builder through self().
   */
  public static MenuEntityStyleBuilder<?, ?> builder()
  {
    return new MenuEntityStyleBuilderImpl();
  }

  /**
   * equals calls this on the other object, so a subclass that narrows canEqual is never equal to a
   * plain instance, keeping equals symmetric.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof MenuEntityStyle;
  }

  public MenuEntityStyle clearBackgroundImages()
  {
    // Empties the stored list in place, so any caller holding the same list reference, such as one
    // passed to setBackgroundImages, sees it emptied too.
    this.backgroundImages.clear();
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (!(o instanceof MenuEntityStyle))
    {
      return false;
    }
    MenuEntityStyle other = (MenuEntityStyle) o;
    // Checks in the reverse direction from the instanceof test above, so both objects must accept
    // each other's type.
    if (!other.canEqual(this))
    {
      return false;
    }
    String thisBackgroundColor = getBackgroundColor();
    String otherBackgroundColor = other.getBackgroundColor();
    // The same null-safe pattern repeats per field: two nulls match, one null against a value does
    // not.
    if (thisBackgroundColor == null ? otherBackgroundColor != null : !thisBackgroundColor.equals(otherBackgroundColor))
    {
      return false;
    }
    TextColorEnum thisTextColor = getTextColor();
    TextColorEnum otherTextColor = other.getTextColor();
    if (thisTextColor == null ? otherTextColor != null : !thisTextColor.equals(otherTextColor))
    {
      return false;
    }
    List<BaseImage> thisBackgroundImages = getBackgroundImages();
    List<BaseImage> otherBackgroundImages = other.getBackgroundImages();
    // List equality is element by element in order, so a setter-made and a builder-made list match
    // on equal contents; null and an empty list do not match, so a no-arg instance never equals an
    // empty builder-made one.
    if (thisBackgroundImages == null ? otherBackgroundImages != null : !thisBackgroundImages.equals(otherBackgroundImages))
    {
      return false;
    }
    BaseImage thisHeaderImage = getHeaderImage();
    BaseImage otherHeaderImage = other.getHeaderImage();
    if (thisHeaderImage == null ? otherHeaderImage != null : !thisHeaderImage.equals(otherHeaderImage))
    {
      return false;
    }
    return true;
  }

  public String getBackgroundColor()
  {
    return backgroundColor;
  }

  public List<BaseImage> getBackgroundImages()
  {
    return backgroundImages;
  }

  public BaseImage getHeaderImage()
  {
    return headerImage;
  }

  public TextColorEnum getTextColor()
  {
    return textColor;
  }

  @Override
  public int hashCode()
  {
    // Fields are folded in equals order with multiplier 59 and 43 for null; a no-arg instance, all
    // four fields null, gives 1*59+43=102, then 6061, 357642, and finally 21100921.
    int result = 1;
    String thisBackgroundColor = getBackgroundColor();
    result = result * 59 + (thisBackgroundColor == null ? 43 : thisBackgroundColor.hashCode());
    TextColorEnum thisTextColor = getTextColor();
    result = result * 59 + (thisTextColor == null ? 43 : thisTextColor.hashCode());
    List<BaseImage> thisBackgroundImages = getBackgroundImages();
    result = result * 59 + (thisBackgroundImages == null ? 43 : thisBackgroundImages.hashCode());
    BaseImage thisHeaderImage = getHeaderImage();
    result = result * 59 + (thisHeaderImage == null ? 43 : thisHeaderImage.hashCode());
    return result;
  }

  @JsonProperty
  public MenuEntityStyle setBackgroundColor(String backgroundColor)
  {
    this.backgroundColor = backgroundColor;
    return this;
  }

  @JsonProperty
  public MenuEntityStyle setBackgroundImages(List<BaseImage> backgroundImages)
  {
    // Stores the caller's list reference without copying, so later changes the caller makes to
    // that list show up here.
    this.backgroundImages = backgroundImages;
    return this;
  }

  @JsonProperty
  public MenuEntityStyle setHeaderImage(BaseImage headerImage)
  {
    this.headerImage = headerImage;
    return this;
  }

  @JsonProperty
  public MenuEntityStyle setTextColor(TextColorEnum textColor)
  {
    this.textColor = textColor;
    return this;
  }

  @Override
  public String toString()
  {
    return "MenuEntityStyle(backgroundColor=" + getBackgroundColor() + ", textColor=" + getTextColor()
        + ", backgroundImages=" + getBackgroundImages() + ", headerImage=" + getHeaderImage() + ")";
  }

  /**
   * The only concrete builder; its private constructor means it is reached only through builder().
   */
  public static final class MenuEntityStyleBuilderImpl extends MenuEntityStyleBuilder<MenuEntityStyle, MenuEntityStyleBuilderImpl>
  {
    private MenuEntityStyleBuilderImpl()
    {
    }

    @Override
    public MenuEntityStyleBuilderImpl self()
    {
      return this;
    }

    @Override
    public MenuEntityStyle build()
    {
      return new MenuEntityStyle(this);
    }
  }
  
  /**
   * C is the type being built and B the builder's own type, so chained setters keep returning the
   * most specific builder.
   */
  public static abstract class MenuEntityStyleBuilder<C extends MenuEntityStyle, B extends MenuEntityStyleBuilder<C, B>>
  {

    private ArrayList<BaseImage> backgroundImages;
    private String backgroundColor;
    private TextColorEnum textColor;
    private BaseImage headerImage;

    public abstract B self();

    /**
     * Appends one image, creating the list on first use; a null element is kept as an entry.
     */
    public B backgroundImages(@Valid BaseImage element)
    {
      if (this.backgroundImages == null)
      {
        this.backgroundImages = new ArrayList<>();
      }

      this.backgroundImages.add(element);
      return self();
    }

    @JsonProperty
    public B backgroundImages(java.util.Collection<? extends BaseImage> elements)
    {
      // A null collection is refused, but a non-null one is appended rather than replacing earlier
      // entries; call clearBackgroundImages first to replace them.
      if (elements == null)
      {
        throw new java.lang.NullPointerException("backgroundImages cannot be null");
      }
      else
      {
        if (this.backgroundImages == null)
        {
          this.backgroundImages = new ArrayList<>();
        }

        this.backgroundImages.addAll(elements);
        return self();
      }
    }

    public B clearBackgroundImages()
    {
      // The list only exists after the first add, so clearing before any add has nothing to empty.
      if (this.backgroundImages != null)
      {
        this.backgroundImages.clear();
      }

      return self();
    }

    @JsonProperty
    public B backgroundColor(String backgroundColor)
    {
      this.backgroundColor = backgroundColor;
      return self();
    }

    @JsonProperty
    public B textColor(TextColorEnum textColor)
    {
      this.textColor = textColor;
      return self();
    }

    @JsonProperty
    public B headerImage(BaseImage headerImage)
    {
      this.headerImage = headerImage;
      return self();
    }

    public abstract C build();

    @java.lang.Override
    public java.lang.String toString()
    {
      return "MenuEntityStyle.MenuEntityStyleBuilder(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor
          + ", backgroundImages=" + this.backgroundImages + ", headerImage=" + this.headerImage + ")";
    }
  }

  public MenuEntityStyle(MenuEntityStyleBuilder<?, ?> b)
  {
    // Scalar fields and the header image are taken from the builder by reference.
    this.backgroundColor = b.backgroundColor;
    this.textColor = b.textColor;
    // The built instance gets an immutable copy of the collected images
    switch (b.backgroundImages == null ? 0
        : b.backgroundImages.size())
    {
      // Null or empty builder list becomes the shared immutable empty list.
      case 0:
        this.backgroundImages = java.util.Collections.emptyList();
        break;
      case 1:
        // Holds the single element itself, not the builder's list, so later builder calls cannot
        // change this instance.
        this.backgroundImages = java.util.Collections.singletonList(b.backgroundImages.get(0));
        break;
      default:
        // Copies before wrapping, because wrapping alone would give a view of the builder's list
        // that later builder calls could still change.
        this.backgroundImages = java.util.Collections.unmodifiableList(new ArrayList<>(b.backgroundImages));
    }

    this.headerImage = b.headerImage;
  }
}
