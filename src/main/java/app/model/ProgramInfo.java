/*
 * Holds a program's start and end dates, its tags, and a read-only map of further attributes, each
 * given as a ValueSource.
 */
package app.model;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Program data.
 *
 * The attributes Map holds additional attributes beyond the defined fields below.
 */
public class ProgramInfo {
  public final Date startDate;
  public final Date endDate;
  public final List<String> tags;
  public final Map<String, ValueSource> attributes;

  public ProgramInfo(String name, String image, Date startDate, Date startBlankingDate,
      Date endDate, String url, List<String> tags, Map<String, ValueSource> attributes) {

    this.startDate = startDate;
    this.endDate = endDate;
    this.tags = tags;
    // unmodifiableMap is a view: writes through this field throw, later changes to the caller's
    // map still show, and a null map throws NullPointerException.
    this.attributes = Collections.unmodifiableMap(attributes);
  }
}
