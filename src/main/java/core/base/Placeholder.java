/*
 * Empty, non-final class with no members, so it holds no state or behavior.
 */
package core.base;

public class Placeholder {
}
