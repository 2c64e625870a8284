/*
 * UserSubscription subclass that always passes true to its base constructor and exposes one shared
 * GUEST instance.
 */
package app.login.status;

import com.sydarix.qub.common.login.UserSubscription;

public final class GuestSubscription extends UserSubscription {
    public static final GuestSubscription GUEST = new GuestSubscription();

    public GuestSubscription() {
        super(true);
    }
}
