/*
 * Names three page kinds; Jackson writes each as its string value and reads it back through
 * fromValue, which returns null for unknown, differently cased or null text.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum PageTypeEnum
{
  HOMEPAGE("HOMEPAGE"),

  SEARCH_SUGGESTIONS("SEARCH_SUGGESTIONS"),

  LATEST_VIDEOS("LATEST_VIDEOS");

  private String value;

  PageTypeEnum(String value)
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
  public static PageTypeEnum fromValue(String text)
  {
    for (PageTypeEnum b : PageTypeEnum.values())
    {
      if (String.valueOf(b.value).equals(text))
      {
        return b;
      }
    }
    return null;
  }
}
