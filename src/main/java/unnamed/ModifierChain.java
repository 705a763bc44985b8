/*
 * Appends a CallbackElement built from the flag and handler to a given modifier via then, and also
 * holds a shared AtomicInteger counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierChain {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final sp1 chain(sp1 modifier, boolean bl, ActionHandler actionHandler) {
        return modifier.then(new CallbackElement(bl, actionHandler));
    }
}
