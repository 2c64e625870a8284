package com.sydarix.qub.common.configuration

/**
 * MOCK selects mocked data instead of a live backend.
 */
enum class Environment {
    /**
     * Environment mocked.
     */
    MOCK,

    /**
     * Development environment.
     */
    DEV,

    /**
     * User Acceptance Test environment.
     */
    UAT,

    /**
     * Production environment.
     */
    PROD,
}
