/*
 * Wraps one fixed boolean as a ClickHandler whose invoke returns it boxed on every call.
 */
package unnamed;

public final class BooleanProvider implements ClickHandler {
    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value);
    }
}
