package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

/**
 * Configuration globale de l'API CDS.
 * @property url L'URL du serveur.
 */
@Keep
data class QubCdsConfig(val url: String? = null, val apiKey: String? = null) {

  /**
   * Spells out the generated data-class format, so a newly added property appears here only if
   * added by hand.
   */
  override fun toString(): String {
    return "QubCdsConfig(url=$url, apiKey=$apiKey)"
  }
}
