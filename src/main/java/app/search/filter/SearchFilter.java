/*
 * Anything that renders itself as a search query String.
 */
package app.search.filter;

public interface SearchFilter {
    String build();
}
