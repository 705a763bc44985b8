/*
 * Leaves FixedClock sources unchanged and wraps any other ClockSource in an OffsetClock built from
 * the negated result of the held cn1's f().
 */
package unnamed;

public final class NegatingWrapper {
    public final cn1 clock;

    public NegatingWrapper(cn1 source) {
        this.clock = source;
    }

    public ClockSource wrap(ClockSource source) {
        if (source instanceof FixedClock) {
            return source;
        }
        return new OffsetClock(-this.clock.f(), source);
    }
}
