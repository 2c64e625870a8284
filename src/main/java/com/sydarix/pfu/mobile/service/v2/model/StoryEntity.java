/*
 * Holds an article: main and secondary photos, authoring text and an author list, several headline
 * variants, separate web and mobile body content, a last update time and categories. Categories
 * map each key to a list of strings, and the timestamp keeps its UTC offset.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import java.util.List;
import java.util.Map;
import org.threeten.bp.OffsetDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class StoryEntity extends Entity {
  private Image mainPhoto;
  private Image secondaryPhoto;
  private String authoringInfo;
  private List<Author> authors;
  private String smallHeadline;
  private String headline;
  private String lead;
  private String strapline;
  private String subHeadline;
  private String webBodyContent;
  private String mobileBodyContent;
  private OffsetDateTime lastUpdateDate;
  private Map<String, List<String>> categories;
}
