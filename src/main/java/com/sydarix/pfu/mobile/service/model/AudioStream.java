/*
 * Streamed audio record extending Content with a name, thumbnail, mount and station name; Lombok
 * supplies chained setters, a builder covering inherited fields, and equality and toString
 * including Content's state.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.SuperBuilder;

/**
 * Audio Stream
 */
@Data
@Accessors(chain = true)
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AudioStream extends Content {

    private String name = null;

    private Image thumbnailImage = null;

    private String mount = null;

    private String stationName = null;

}
