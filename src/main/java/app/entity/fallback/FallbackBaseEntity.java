/*
 * Empty BaseEntity subtype that EntityMoshiBuilder decodes unrecognized discriminator labels into.
 */
package app.entity.fallback;

import com.sydarix.pfu.mobile.service.v2.model.BaseEntity;

public final class FallbackBaseEntity extends BaseEntity {
}
