/*
 * Implements t by forwarding key and provision requests unchanged to a DrmRequestExecutor and
 * returning its bytes. Before forwarding, each method casts the listener to PlayerDrmListener and
 * sets the static PlayerState.drmRequested flag.
 */
package app.media.tracks;

import h.j.b.c.z0.p;
import h.j.b.c.z0.t;

import app.drm.DrmRequestExecutor;

import java.util.Objects;
import java.util.UUID;

public class LicenseRequestHandler implements t {

    public Listener listener;
    public DrmRequestExecutor delegate;


    public interface Listener {
    }

    public LicenseRequestHandler(DrmRequestExecutor delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }



    @Override
    public byte[] executeKeyRequest(UUID uuid, p.a request) {
        // The listener must be a PlayerDrmListener: another type throws ClassCastException and
        // null throws NullPointerException, in both cases before the flag is set or the request is
        // sent.
        Listener listener = this.listener;
        byte[] data = request.a;
        // Mark that a DRM request has been made
        Objects.requireNonNull((PlayerDrmListener) listener);
        PlayerState.drmRequested = true;
        return this.delegate.executeKeyRequest(uuid, request);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, p.c request) {
        Listener listener = this.listener;
        byte[] data = request.a;
        // Mark that a DRM request has been made
        Objects.requireNonNull((PlayerDrmListener) listener);
        PlayerState.drmRequested = true;
        return this.delegate.executeProvisionRequest(uuid, request);
    }
}
