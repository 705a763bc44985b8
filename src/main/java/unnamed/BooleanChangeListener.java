/*
 * Declares a single callback that receives a boolean value.
 */
package unnamed;

public interface BooleanChangeListener {
    void onValueChanged(boolean value);
}
