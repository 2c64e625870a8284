/*
 * One action whose execute call reports a boolean outcome.
 */
package app.session;

public interface UseCase {
    boolean execute();
}
