/*
 * Logging contract with info, warning and error levels that take a message plus varargs, and two
 * exception entries, one carrying an extra message.
 */
package app.logging;

public interface Logger2 {
    void logInfo(String message, Object... args);

    void logWarning(String message, Object... args);

    void logException(Throwable throwable);

    void logError(String message, Object... args);

    void logExceptionMessage(Throwable throwable, String message, Object... args);
}
