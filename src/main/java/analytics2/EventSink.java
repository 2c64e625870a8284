/*
 * A marker interface with no methods, implemented by Analytics2.
 */
package analytics2;

public interface EventSink {
}
