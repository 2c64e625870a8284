/*
 * Gets and sets a current Environment value; implementers decide where it is kept.
 */
package app.config.dto;

import com.sydarix.qub.common.configuration.Environment;

public interface EnvironmentStore {
    Environment getEnvironment();

    void setEnvironment(Environment environment);
}
