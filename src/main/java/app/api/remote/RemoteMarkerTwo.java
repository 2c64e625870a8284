/*
 * Empty interface with no members, so implementers gain no methods.
 */
package app.api.remote;

public interface RemoteMarkerTwo {
}
