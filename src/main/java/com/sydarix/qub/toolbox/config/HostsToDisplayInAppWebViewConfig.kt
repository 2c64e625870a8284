package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

/**
 * Configuration des hôtes à afficher dans une WebView de l'application.
 * @property hosts Liste des hotes à afficher dans une WebView.
 */
@Keep
data class HostsToDisplayInAppWebViewConfig(
    val hosts: List<String>? = null,
)
