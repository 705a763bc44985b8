// Alias layer: the names under which the first commit calls
// androidx.compose.foundation.lazy.LazyListState; each hands on to it.
package unnamed

typealias ProfileSelectionJob = androidx.compose.foundation.lazy.LazyListState
