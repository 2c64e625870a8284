/*
 * An empty generic search view model built on VersionStatusViewModel.
 */
package app.search.placeholder

import app.main.VersionStatusViewModel

class SearchViewModel<T> : VersionStatusViewModel()
