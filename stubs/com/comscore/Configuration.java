// Stand-in for the comScore analytics SDK (its served build loads a native library that the host can't
// load): only the members the app calls. It keeps what it is given and measures nothing.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

/** The SDK's settings: the publishers it reports to and the application's name. */
public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public List<PublisherConfiguration> getClients() {
        return clients;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
