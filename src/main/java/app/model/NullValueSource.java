package app.model;

/**
 * ValueSource that has no value.
 * <p>
 * Callers check for null values.
 */
public class NullValueSource implements ValueSource {
  @Override
  public String getValue() {
    // Always null; subclasses override this method to supply an actual value.
    return null;
  }
}
