/*
 * Callback taking a search query together with a control id and a correlation id.
 */
package app.search.listener;

public interface SearchListener {
    public void onSearch(String query, String controlId, String correlationId);
}
