/*
 * Bridge that subscribes to a player plugin's own events instead of playerInstance's. Its script
 * waits for the player's 'ready' event, or 'relatedReady' when pluginName is "related". It then
 * stores getPlugin(pluginName) in a page global and registers callbacks only if that value is
 * truthy.
 */
package ads.webbridge;

import android.os.Handler;
import android.webkit.WebView;

import app.events3.EventDispatcher;
import app.plugins.ModuleDescriptor;

public final class PluginReadyBridge<T extends Enum<T> & ModuleDescriptor> extends EventBridge<T> {
    public final String pluginName;

    public PluginReadyBridge(Handler handler, WebView webView, String name, Class<T> events,
                             EventFactory<T> listener, EventDispatcher<T>[] dispatchers, String pluginName) {
        super(handler, webView,
                name, events, listener, dispatchers
        );
        this.pluginName = pluginName;
    }

    @Override
    public final String buildScript() {
        // For example, pluginName "related" gives relatedPlugin. The script assigns it without a
        // declaration, so in non-strict page code it becomes a global.
        String var = pluginName + "Plugin";
        StringBuilder script = new StringBuilder();
        script.append("playerInstance.on(")
                .append(pluginName.equals("related") ? "'relatedReady'" : "'ready'")
                .append(", function(params) {")
                .append(" ").append(var).append(" = playerInstance.getPlugin('")
                .append(pluginName).append("'); if(")
                .append(var).append(") { ");

        // Unlike the base script, no name is skipped here, "time" included. Each callback passes
        // the constant's ordinal i back to onEvent.
        for (int i = 0; i < eventNames.length; i++) {
            String event = eventNames[i];
            script.append(var).append(".on('").append(event).append("', function(params) { ")
                    .append(bridgeName)
                    .append(".onEvent(").append(i).append(", JSON.stringify(params)); });");
        }

        script.append("} });");
        return script.toString();
    }
}
