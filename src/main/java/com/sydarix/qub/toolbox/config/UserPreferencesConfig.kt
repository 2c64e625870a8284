package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

/**
 * Configuration globale de l'API User Preferences.
 * @property url L'URL du serveur.
 */
@Keep
data class UserPreferencesConfig(val url: String? = null) {
  /**
   * Hand-written copy of the generated format; a null url prints as "null".
   */
  override fun toString(): String {
    return "UserPreferencesConfig(url=$url)"
  }
}
