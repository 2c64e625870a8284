package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

/**
 * Configuration globale de l'API Recherche.
 * @property url L'URL du serveur.
 * @property apiKey Optionnel. La clé d'API.
 */
@Keep
data class QubSearchConfig(val url: String? = null, val apiKey: String? = null) {
  /**
   * Lists fields explicitly in the generated data-class format, so any new property must be added
   * here by hand to appear.
   */
  override fun toString(): String {
    return "QubSearchConfig(url=$url, apiKey=$apiKey)"
  }
}
