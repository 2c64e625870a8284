/*
 * Declares an empty final class with no members or behavior.
 */
package app.cast3;

public final class CastDefaults {}
