/*
 * Debounces search text: each change cancels the pending job and launches a new one in the
 * lifecycle scope that waits 300 ms before calling lambda. lastQuery drops a repeat of the last
 * delivered text, but empty text always goes through.
 */
package app.main

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceQueryTextListener(
    lifecycle: Lifecycle,
    private val lambda: (String) -> Unit
) : SearchView.OnQueryTextListener {
    private val lifecycleScope = lifecycle.coroutineScope
    private var debounceJob: Job? = null
    private var lastQuery = ""

    override fun onQueryTextChange(newText: String?): Boolean {
        debounceJob?.cancel()
        debounceJob = lifecycleScope.launch {
            // A null text still cancels the earlier job but delivers nothing.
            newText?.let {
                delay(300)
                if (lastQuery != it || it.isEmpty()) {
                    lastQuery = it
                    lambda(it)
                }
            }
        }
        return false
    }

    override fun onQueryTextSubmit(query: String?) = false
}
