/*
 * Holds two final strings set once in the constructor; it defines no equality or hashing of its
 * own.
 */
package app.inspector.db;

/**
 * Simple Container for two strings
 */
public class StringPair {

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;

    }


}
