/*
 * Fetches a Logger2 from the given Koin scope on each call.
 */
package com.sydarix.qub.toolbox

import app.logging.Logger2
import org.koin.core.scope.Scope

class LoggerServiceProvider(private val scope: Scope) : Function0<Logger2> {
    override fun invoke(): Logger2 = scope.get()
}
