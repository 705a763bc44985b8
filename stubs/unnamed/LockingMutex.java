// Alias layer: the names under which the first commit calls kotlinx.coroutines.sync.Mutex; each
// hands on to it.
package unnamed;

/** A mutex (kotlinx's MutexImpl is internal: the name is the interface). */
public interface LockingMutex extends kotlinx.coroutines.sync.Mutex {
}
