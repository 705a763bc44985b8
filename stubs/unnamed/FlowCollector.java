// Alias layer: the names under which the first commit calls kotlinx.coroutines.flow.FlowCollector;
// each hands on to it.
package unnamed;

/** FlowCollector under its own name (see FlowEmitter). */
public interface FlowCollector extends FlowEmitter {
}
