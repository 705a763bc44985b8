/*
 * A BaseAction whose process takes PointerInput, ActionParams and an r30 value, and returns an
 * Object.
 */
package unnamed;

public interface SuspendableAction extends BaseAction {
    Object process(PointerInput input, ActionParams params, r30 continuation);
}
