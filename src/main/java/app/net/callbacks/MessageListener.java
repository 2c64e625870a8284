/*
 * Callback interface that receives one string event per onMessage call.
 */
package app.net.callbacks;

public interface MessageListener {

    void onMessage(String event);

}
