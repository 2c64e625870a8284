package app.model;

/**
 * Unchecked exception for configuration errors.
 * <p>
 * Carries a message and an optional cause.
 */
public class ConfigException extends RuntimeException {
  public ConfigException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause, so its stack trace is preserved.
   */
  public ConfigException(String message, Throwable e) {
    super(message, e);
  }
}
