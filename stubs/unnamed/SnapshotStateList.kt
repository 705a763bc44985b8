// Alias layer: the names under which the first commit calls androidx.compose.runtime.snapshots'
// SnapshotStateList; each hands on to it.
package unnamed

/** `SnapshotStateList` (`mutableStateListOf()`). */
typealias MutableStateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
