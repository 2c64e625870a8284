/*
 * Pairs a file path with an int version; the path goes to the AdLoadErrorEvent constructor along
 * with a null second argument.
 */
package app.plugins;

import app.ads.model.AdLoadErrorEvent;

public final class ModuleEntry extends AdLoadErrorEvent {

    public final int version;

    public ModuleEntry(String filePath, int version) {
        super(filePath, null);
        this.version = version;
    }

}
