package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep
import androidx.compose.runtime.Stable

/**
 * Configuration des hôtes à afficher dans une WebView de l'application.
 * @property hosts Liste des hotes à afficher dans une WebView.
 */
@Keep
@Stable
data class HostsToDisplayInAppWebViewConfig(
    val hosts: List<String>? = null,
)
