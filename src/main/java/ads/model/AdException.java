/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package ads.model;

public class AdException extends RuntimeException {

    public AdException(String m) {
        super(m);
    }

}
