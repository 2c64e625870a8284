package com.sydarix.qub.toolbox.abtesting.config

/**
 * This class help to centralise the name of the config key registered on the Firebase Remote Config
 */
enum class FirebaseRemoteConfigKeysEnum(val value: String) {
    /**
     * The value must match the key registered in Firebase Remote Config exactly.
     */
    UNIT_TEST_CONFIG_KEY("unit_test_config_key")
}
