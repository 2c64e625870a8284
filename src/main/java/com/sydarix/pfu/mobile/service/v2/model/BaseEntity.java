package com.sydarix.pfu.mobile.service.v2.model;

import java.util.Map;
import org.threeten.bp.OffsetDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Element type of every entity list. Subclasses must not repeat these field names: Moshi
 * refuses a class whose hierarchy declares one JSON name twice.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@ToString(callSuper = true)
public class BaseEntity extends ReferenceEntity {
  private String source;
  private Map<String, String> adContext;
  private OffsetDateTime activationDate;
  private OffsetDateTime expirationDate;
}
