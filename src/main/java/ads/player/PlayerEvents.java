/*
 * Builds JavaScript snippets for the player page and runs them through the JsExecutor. The
 * snippets are jwTriggerEvent calls with two, three or four arguments, and DOM changes to the
 * control bar, controls, fullscreen icon and preview image. Event arguments are inserted verbatim,
 * so callers must pass finished JavaScript literals, as EventPayloadSender does. Most methods use
 * evaluate; the two force-controls methods call evaluateAsync directly with the same two flags.
 */
package ads.player;

public final class PlayerEvents implements EventApi {
    public final JsExecutor executor;
    public final PlayerApi api;

    public PlayerEvents(JsExecutor executor, PlayerApi api) {
        this.executor = executor;
        this.api = api;
    }

    /**
     * Both arguments must already be JavaScript expressions; for example, 'start' and {} yield
     * jwTriggerEvent('start', {});.
     */
    public final void sendEvent(String eventId, String payload) {
        String js = String.format("jwTriggerEvent(%s, %s);", new Object[]{eventId, payload});
        executor.evaluate(js);
    }

    public final void sendEvent3(String eventId, String payload, String sourceId) {
        String js = String.format("jwTriggerEvent(%s, %s, %s);", new Object[]{eventId, payload, sourceId});
        executor.evaluate(js);
    }

    public final void sendEvent4(String eventId, String payload, String sourceId, String timestamp) {
        String js = String.format("jwTriggerEvent(%s, %s, %s, %s);", new Object[]{eventId, payload, sourceId, timestamp});
        executor.evaluate(js);
    }

    /**
     * An empty display value clears the inline style so the stylesheet decides; false hides the
     * icon with none.
     */
    public final void setFullscreenIconVisible(boolean show) {
        executor.evaluate(String.format("document.querySelector('.jw-controlbar .jw-icon-fullscreen').style.display = '%s';", new Object[]{show ? "" : "none"}));
    }

    /**
     * The polarity is the opposite of setControlsForced: here true adds force-controls-off to the
     * control bar, while setControlsForced(true) removes it from the controls.
     */
    public final void setControlbarForced(boolean show) {
        // Both scripts check that the element exists first, so a page without a control bar does
        // not raise a script error.
        String js = show ? "var controls = document.querySelector('.jw-controlbar'); if (controls){controls.classList.add('force-controls-off');}"
                : "var controls = document.querySelector('.jw-controlbar'); if (controls){controls.classList.remove('force-controls-off');}";
        // Passes the same flags that evaluate uses, with no editions to check.
        executor.evaluateAsync(js, true, true);
    }

    public final void setControlsForced(boolean show) {
        String js = show ? "var controls = document.querySelector('.jw-controls'); if (controls) { controls.classList.remove('force-controls-off'); }"
                : "var controls = document.querySelector('.jw-controls'); if (controls) { controls.classList.add('force-controls-off'); }";
        executor.evaluateAsync(js, true, true);
    }

    public final void setControlbarDisplay(boolean show) {
        // true clears the inline style attribute entirely; false replaces it with display: table.
        String style = show ? "" : "display: table";
        executor.evaluate(String.format("document.querySelector('.jw-controlbar').setAttribute('style', '%s');", new Object[]{style}));
    }

    public final void setPreviewDisplay(boolean show) {
        // false sets display to block, and true clears the inline value so the stylesheet's
        // display applies.
        String style = show ? "" : "block";
        executor.evaluate(String.format("document.querySelector('.jw-preview').style.display = '%s';", new Object[]{style}));
    }
}
