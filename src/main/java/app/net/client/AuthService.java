/*
 * Contract for an authentication client: login and logout, connecting, reading the account and
 * token, and a message listener.
 */
package app.net.client;

import app.net.callbacks.MessageListener;

public interface AuthService {
    String getAccessToken();

    void logout();

    void setListener(MessageListener callback);

    void connect();

    String getAccountId();

    void login(String email, String... values);
}
