/*
 * Supplies the JavaScript a bridge needs run in the player page.
 */
package ads.webbridge;

public interface ScriptSource {
    String buildScript();
}
