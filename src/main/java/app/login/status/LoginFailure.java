/*
 * Login status that always reports Status.ERROR to its LoginStatus base when built from a
 * LoginError.
 */
package app.login.status;

import com.sydarix.qub.common.Status;
import com.sydarix.qub.common.login.LoginError;
import com.sydarix.qub.common.login.LoginStatus;

/**
 * Represents failed login.
 */
public final class LoginFailure extends LoginStatus {

    public LoginFailure(LoginError loginError) {
        super(Status.ERROR);
    }
}
