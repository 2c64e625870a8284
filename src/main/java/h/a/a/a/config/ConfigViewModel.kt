/*
 * Keeps a private config repository reference and exposes no members.
 */
package h.a.a.a.config

import androidx.lifecycle.ViewModel
import app.config.dto.ConfigRepository

class ConfigViewModel(
        private val configService: ConfigRepository
) : ViewModel() {

}
