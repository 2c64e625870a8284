/*
 * Login status that always reports Status.SUCCESS to its LoginStatus base when built from a
 * UserSubscription.
 */
package app.login.status;

import com.sydarix.qub.common.Status;
import com.sydarix.qub.common.login.LoginStatus;
import com.sydarix.qub.common.login.UserSubscription;

/**
 * Represents successful login.
 */
public final class LoginSuccess extends LoginStatus {
    public LoginSuccess(UserSubscription subscription) {
        super(Status.SUCCESS);
    }
}
