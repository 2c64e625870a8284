/*
 * Interface for running provisioning and key requests, each given a UUID and a request object and
 * returning a byte array.
 */
package app.drm;

import android.annotation.TargetApi;
import android.os.Build;

import h.j.b.c.z0.p;

import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public interface DrmRequestExecutor {
    byte[] executeProvisionRequest(UUID uuid, p.c request);
    byte[] executeKeyRequest(UUID uuid, p.a request);
}
