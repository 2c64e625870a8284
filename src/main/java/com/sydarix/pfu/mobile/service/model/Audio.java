/*
 * Audio record extending Content with a title, thumbnail and duration; Lombok supplies chained
 * setters, a builder covering inherited fields, and equality and toString that include Content's
 * state.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Audio item
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Audio extends Content {

    private String title = null;

    private Image thumbnailImage = null;

    private Long duration = null;

}
