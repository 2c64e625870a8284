/*
 * Event names that the Analytics2 constructor marks as already sent.
 */
package analytics2;

public final class EventNames {
    public final static String[] ttffEvents = new String[] {"raw-ttff", "ima-ttff-exclusion"};
}
