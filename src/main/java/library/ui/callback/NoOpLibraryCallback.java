package library.ui.callback;

/**
 * Ignores every callback, for callers that need no reaction.
 */
public class NoOpLibraryCallback implements LibraryCallback {

    @Override
    public void onCleared() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onEmpty() {

    }
}
