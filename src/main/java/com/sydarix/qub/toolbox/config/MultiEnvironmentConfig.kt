/*
 * Holds one optional EnvironmentConfig per environment and returns the one that matches a given
 * Environment.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep
import com.sydarix.qub.common.configuration.Environment

@Keep
data class MultiEnvironmentConfig(
    val dev: EnvironmentConfig? = null,
    val prod: EnvironmentConfig? = null,
    val uat: EnvironmentConfig? = null,
    val mock: EnvironmentConfig? = null
) {
    /**
     * Returns null when that environment's section was not supplied. Because this when has no else
     * branch, adding a new Environment case stops compilation until it is mapped here.
     */
    fun getEnvironmentConfig(environment: Environment): EnvironmentConfig? {
        return when (environment) {
            Environment.MOCK -> mock
            Environment.DEV -> dev
            Environment.UAT -> uat
            Environment.PROD -> prod
        }
    }
}
