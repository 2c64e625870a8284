package app.events3;

import app.plugins.ModuleDescriptor;

/**
 * Type of a source whose events are keyed by the enum type T.
 */
public interface EventSource<T extends Enum<T> & ModuleDescriptor> {
}
