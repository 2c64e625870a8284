package com.sydarix.pfu.mobile.service.model;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Base of every content item of the content service's first API. The concrete type is read from
 * the "type" key (see app.content.moshi.ContentMoshiBuilder); subclasses add their own fields.
 */
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Content {
}
