/*
 * Callback interface that reports session errors as strings and reports closure.
 */
package app.net.callbacks;

public interface SessionCallback {

    void onError(String error);

    void onClose();
}
