package app.model;

import h.j.f.e0.a;

import java.util.Map;

/**
 * Subclass that fixes the generic type {@code Map<String, String>}.
 */
public class StringMapToken extends a<Map<String, String>> {
  /**
   * The extends clause fixes the type Map<String, String>; the constructor does no work.
   */
  public StringMapToken(ConfigSource source) {}
}
