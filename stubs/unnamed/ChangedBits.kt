// Alias layer: the name under which the first commit calls the runtime's updateChangedFlags; it
// hands on to it.
package unnamed

object ChangedBits {
    @JvmStatic fun updateChangedFlags(flags: Int) = LibraryBridge.updateChangedFlags(flags)
}
