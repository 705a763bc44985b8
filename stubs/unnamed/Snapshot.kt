// Alias layer: the names under which the first commit calls androidx.compose.runtime.snapshots'
// SnapshotKt (the lock and the global write observers, both private there); each hands on to it.
package unnamed

object SnapshotRegistry {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private fun field(name: String) = snapshotKt.getDeclaredField(name).apply { isAccessible = true }

    private val observersField = field("globalWriteObservers")

    /** The snapshot lock: the same object for the life of the runtime. */
    @JvmField val lock: Any = field("lock").get(null)!!

    /** The global write observers, read afresh on each access (the runtime replaces the list). */
    @JvmField val writeObservers: List<Any?> = object : AbstractList<Any?>() {
        private fun current() = observersField.get(null) as List<*>
        override val size get() = current().size
        override fun get(index: Int) = current()[index]
    }
}
