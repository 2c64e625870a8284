/*
 * Ad configuration that adds a DAI settings object to the base ad fields; copy() builds a new
 * instance that shares the same settings reference.
 */
package app.ads.dai;

import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;

import ads.model.AdConfig;

public class ImaDaiConfig extends AdConfig {

    public ImaDaiSettings imaSettings;

    public ImaDaiConfig(ImaDaiConfig template)
    {
        super(template);
        this.imaSettings = template.imaSettings;
    }

    @Override
    public AdConfig copy() {
        return new ImaDaiConfig(this);
    }
}
