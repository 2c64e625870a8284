package co.priritra.android_sdk.core

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a map of string keys to lists of strings.
 */
class TargetingTypeToken : TypeToken<HashMap<String, List<String>>>()
