// Alias layer: the names under which the first commit calls the Kotlin data-class hashCode step
// (`(hash + value.hashCode()) * 31`); each does that step.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the float's hash to {@code hash} and multiplies by {@code factor}. */
    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
