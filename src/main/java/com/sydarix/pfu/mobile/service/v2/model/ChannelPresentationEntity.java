/*
 * Card form of a channel that declares no fields of its own, so all of its card data comes from
 * PresentationEntity.
 */
package com.sydarix.pfu.mobile.service.v2.model;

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
public class ChannelPresentationEntity extends PresentationEntity {
}
