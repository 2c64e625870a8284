/*
 * Base search error that keeps its own cause and message fields and returns them from getCause and
 * getMessage.
 */
package app.search.error;

public abstract class SearchException extends Exception {
   public final Throwable cause;
   public final String detailMessage;

   public SearchException(Throwable cause, String message, int flags) {
      // detailMessage depends only on bit 2 of flags: set gives "" and clear gives null, so flags
      // 3 gives "".
      String detailMessage = (flags & 2) != 0 ? "" : null;

      this.cause = cause;
      this.detailMessage = detailMessage;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }

   @Override
   public String getMessage() {
      return this.detailMessage;
   }
}
