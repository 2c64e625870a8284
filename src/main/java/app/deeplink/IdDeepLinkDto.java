/*
 * Builds a DeepLinkDto that identifies content by its content type and id.
 */
package app.deeplink;

import com.sydarix.qub.common.deeplink.DeepLinkContentType;
import com.sydarix.qub.common.deeplink.DeepLinkDto;

public final class IdDeepLinkDto extends DeepLinkDto {
    public IdDeepLinkDto(DeepLinkContentType type, String id, String url) {
        super(type, id, null);
    }
}
