package app.deeplink;

import com.sydarix.qub.common.deeplink.DeepLinkContentType;
import com.sydarix.qub.common.deeplink.DeepLinkDto;

/**
 * Forwards type and url to DeepLinkDto, with the default empty id in the second position.
 */
public final class UrlDeepLinkDto extends DeepLinkDto {
    public UrlDeepLinkDto(DeepLinkContentType type, String url) {
        super(type, "", url);
    }
}
