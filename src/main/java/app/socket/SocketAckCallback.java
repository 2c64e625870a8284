/*
 * Handles socket.io acknowledgements, with the behaviour chosen by mode. SocketManager creates one
 * handler with mode 0 for its sends and one with mode 1 for the subscribe emit. Both modes work on
 * the owning SocketManager's stored pending action and payload: mode 0 clears them or reports
 * onClose, and mode 1 replays them.
 */
package app.socket;

import io.socket.client.Ack;

import org.json.JSONObject;

import app.net.callbacks.SessionCallback;

public final class SocketAckCallback implements Ack {
    /**
     * 0 handles send acknowledgements and 1 handles subscribe acknowledgements; any other value
     * makes call throw.
     */
    public final int mode;
    /**
     * Cast to SocketManager in both modes, so any other owner fails with ClassCastException on the
     * first acknowledgement.
     */
    public final Object owner;

    @Override
    public final void call(Object... it) {
        switch (this.mode) {
            case 0:
                // an empty acknowledgement means the pending message went through
                boolean acknowledged = it.length == 0;
                if (acknowledged) {
                    ((SocketManager) this.owner).pendingAction = null;
                    ((SocketManager) this.owner).pendingPayload = null;
                } else {
                    // Any arguments in the acknowledgement count as failure, so the message stays
                    // stored and the listener hears onClose.
                    SessionCallback currentListener = ((SocketManager) this.owner).listener;
                    if (currentListener != null) {
                        currentListener.onClose();
                    }
                }

                return;
            case 1:
                // After a subscribe acknowledgement, the stored message is resent. It is cleared
                // first, so the send stores it again until its own acknowledgement arrives.
                String action = ((SocketManager) this.owner).pendingAction;
                if (action != null) {
                    JSONObject payload = ((SocketManager) this.owner).pendingPayload;
                    if (payload != null) {
                        ((SocketManager) this.owner).pendingAction = null;
                        ((SocketManager) this.owner).pendingPayload = null;
                        ((SocketManager) this.owner).send(action, payload);
                    }
                }

                return;
            default:
                // throw null raises a NullPointerException for an unknown mode.
                throw null;
        }
    }

    public SocketAckCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
