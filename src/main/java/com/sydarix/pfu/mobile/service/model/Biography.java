/*
 * Biography record that Jackson builds from BaseObject JSON whose type is "Biography", holding
 * summary and content text; Lombok equality and toString include the inherited type.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Biography item
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Biography extends BaseObject {

    private String summary = null;

    private String content = null;

}
