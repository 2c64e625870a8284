/*
 * Empty interface with no members, so implementers gain no methods.
 */
package app.api.service;

public interface MarkerGamma {
}
