package app.main;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class SingleEvent<T> {
    public final T content;
    /**
     * Public and mutable; setting it to true makes later content lookups return null.
     */
    public boolean hasBeenHandled;

    public SingleEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T getContentIfNotHandled() {
        // A null result can also mean the wrapped content itself was null.
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
