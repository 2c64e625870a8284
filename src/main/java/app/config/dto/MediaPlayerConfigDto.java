/*
 * Holds six immutable string settings for media playback, ads and casting, and gives them value
 * semantics: equals and hashCode compare all six fields with nulls allowed, and toString lists
 * them in declaration order. The no-argument constructor goes through the mask constructor with
 * every bit set, which then delegates to the plain constructor, so a default instance has all six
 * fields empty rather than null.
 */
package app.config.dto;

import java.util.Objects;

public final class MediaPlayerConfigDto {
    public final String brightcoveAccountId;

    public final String brightcoveKey;

    public final String jwpKey;

    public final String adsBaseUrl;

    public final String castReceiverAppId;

    public final String pauseAdsBaseUrl;

    public MediaPlayerConfigDto() {
        // 63 is 1+2+4+8+16+32, so every argument is replaced and the nulls passed here never reach
        // the fields.
        this(null, null, null, null, null, null, 63);
    }

    public MediaPlayerConfigDto(String brightcoveAccountId, String brightcoveKey, String jwpKey, String adsBaseUrl, String castReceiverAppId, String pauseAdsBaseUrl) {
        this.brightcoveAccountId = brightcoveAccountId;
        this.brightcoveKey = brightcoveKey;
        this.jwpKey = jwpKey;
        this.adsBaseUrl = adsBaseUrl;
        this.castReceiverAppId = castReceiverAppId;
        this.pauseAdsBaseUrl = pauseAdsBaseUrl;
    }

    // Each set bit in mask replaces the matching argument with "".
    public MediaPlayerConfigDto(String brightcoveAccountId, String brightcoveKey, String jwpKey, String adsBaseUrl, String castReceiverAppId, String pauseAdsBaseUrl, int mask) {
        // Bits follow parameter order, from 1 for brightcoveAccountId up to 32 for
        // pauseAdsBaseUrl; for example mask 5 empties brightcoveAccountId and jwpKey and keeps the
        // other four arguments as given. Bits above 32 have no effect.
        this((mask & 1) != 0 ? "" : brightcoveAccountId,
                (mask & 2) != 0 ? "" : brightcoveKey,
                (mask & 4) != 0 ? "" : jwpKey,
                (mask & 8) != 0 ? "" : adsBaseUrl,
                (mask & 16) != 0 ? "" : castReceiverAppId,
                (mask & 32) != 0 ? "" : pauseAdsBaseUrl);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; instanceof also rejects null, and because the class is
        // final a match is always this same class, which keeps the comparison symmetric.
        if (this != obj) {
            if (obj instanceof MediaPlayerConfigDto) {
                MediaPlayerConfigDto mediaPlayerConfigDto = (MediaPlayerConfigDto) obj;
                // Objects.equals lets two null fields count as equal.
                if (Objects.equals(this.brightcoveAccountId, mediaPlayerConfigDto.brightcoveAccountId) && Objects.equals(this.brightcoveKey, mediaPlayerConfigDto.brightcoveKey) && Objects.equals(this.jwpKey, mediaPlayerConfigDto.jwpKey) && Objects.equals(this.adsBaseUrl, mediaPlayerConfigDto.adsBaseUrl) && Objects.equals(this.castReceiverAppId, mediaPlayerConfigDto.castReceiverAppId) && Objects.equals(this.pauseAdsBaseUrl, mediaPlayerConfigDto.pauseAdsBaseUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String brightcoveAccountId = this.brightcoveAccountId;
        int i = 0;
        // A 31-multiplier fold over the fields in declaration order, with a null field
        // contributing 0; it covers the same six fields as equals, so equal objects hash alike,
        // and overflow simply wraps.
        int result = (brightcoveAccountId != null ? brightcoveAccountId.hashCode() : 0) * 31;
        String brightcoveKey = this.brightcoveKey;
        result = (result + (brightcoveKey != null ? brightcoveKey.hashCode() : 0)) * 31;
        String jwpKey = this.jwpKey;
        result = (result + (jwpKey != null ? jwpKey.hashCode() : 0)) * 31;
        String adsBaseUrl = this.adsBaseUrl;
        result = (result + (adsBaseUrl != null ? adsBaseUrl.hashCode() : 0)) * 31;
        String castReceiverAppId = this.castReceiverAppId;
        result = (result + (castReceiverAppId != null ? castReceiverAppId.hashCode() : 0)) * 31;
        String pauseAdsBaseUrl = this.pauseAdsBaseUrl;
        if (pauseAdsBaseUrl != null) {
            i = pauseAdsBaseUrl.hashCode();
        }
        // The last field is added without a further multiply by 31.
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MediaPlayerConfigDto(brightcoveAccountId=");
        // StringBuilder appends a null field as the text null, so an all-null instance prints
        // differently from the default one.
        sb.append(this.brightcoveAccountId);
        sb.append(", brightcoveKey=");
        sb.append(this.brightcoveKey);
        sb.append(", jwpKey=");
        sb.append(this.jwpKey);
        sb.append(", adsBaseUrl=");
        sb.append(this.adsBaseUrl);
        sb.append(", castReceiverAppId=");
        sb.append(this.castReceiverAppId);
        sb.append(", pauseAdsBaseUrl=");
        sb.append(this.pauseAdsBaseUrl);
        sb.append(")");
        return sb.toString();
    }
}
