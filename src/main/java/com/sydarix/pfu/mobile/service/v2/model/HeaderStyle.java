/*
 * Describes how a header is drawn: a text colour, background images and a single header image. It
 * is a standalone Serializable class, so equality and toString cover only its own fields. Every
 * field is written to JSON even when null.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import com.sydarix.pfu.content_delivery_service.v1.model.BaseImage;

import java.io.Serializable;
import java.util.List;

import apidoc.ApiModel;

import marker.ModelMarker;

import schema.MenuAnnotation;
import schema.SchemaField;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@JsonInclude
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
@ModelMarker
@ApiModel
@MenuAnnotation
public class HeaderStyle  implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonProperty
  @SchemaField
  private HeaderStyle.TextColorEnum textColor;

  /**
   * Constants are serialized through getValue as their own names, and fromValue maps those strings
   * back.
   */
  public enum TextColorEnum {
    BLACK("BLACK"),
    WHITE("WHITE");

    private String value;

    TextColorEnum (String v) {
      value = v;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The lookup is case-sensitive, so "WHITE" yields WHITE, while "white", null or unknown text
     * yields null and leaves textColor unset.
     */
    @JsonCreator
    public static TextColorEnum fromValue(String input) {
      for (TextColorEnum b : TextColorEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @Valid
  @JsonProperty
  @SchemaField
  @Singular("backgroundImages")
  private List<BaseImage> backgroundImages;

  @Valid
  @JsonProperty
  @SchemaField
  private BaseImage headerImage;

  /**
   * Clears the existing list in place instead of assigning a new one, so lists obtained earlier
   * through getBackgroundImages show the change; returns this for chaining.
   */
  public HeaderStyle clearBackgroundImages() {
    backgroundImages.clear();
    return this;
  }

}
