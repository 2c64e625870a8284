package app.network.error;

import java.io.IOException;

/**
 * IOException that carries no message.
 */
public final class QuietIoException extends IOException {
  /**
   * Always null, so toString() prints only the class name. The cause and stack trace are still
   * kept.
   */
  @Override public String getMessage() {
    return null;
  }
}
