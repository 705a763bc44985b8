// Alias layer: the names under which the first commit calls kotlinx.coroutines.flow.FlowCollector;
// each hands on to it.
package unnamed;

/** A flow collector of any value. */
public interface FlowEmitter extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
