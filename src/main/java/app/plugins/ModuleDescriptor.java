/*
 * Interface giving a module's name and its EventListener2 component class.
 */
package app.plugins;

import app.ads.events.EventListener2;

public interface ModuleDescriptor {

    String getName();

    Class<? extends EventListener2> getComponentClass();

}
