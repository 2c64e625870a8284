/*
 * Carries an error's numeric code and message as a model object. As a registered EntityObject
 * subtype, it is read and written under the "ErrorDetails" discriminator.
 */
package com.sydarix.pfu.mobile.service.v2.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Return error details
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
@SuperBuilder
public class ErrorDetails extends EntityObject {
  private Integer code;

  private String message;

}
