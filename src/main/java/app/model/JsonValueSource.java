package app.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import h.j.f.p;
import h.j.f.v;

import java.util.Objects;

/**
 * ValueSource that reads the string value of a json element.
 * <p>
 * Only primitive elements have a value; for all others null is returned.
 * <p>
 * Callers check for null values.
 */
@Instrumented
public class JsonValueSource extends NullValueSource {
  public final p source;

  public JsonValueSource(p source) {
    this.source = source;
  }

  @Override
  public String getValue() {
    // A null source throws NullPointerException here, while non-v elements simply give null.
    Objects.requireNonNull(source);
    return source instanceof v ? source.k() : null;
  }
}
