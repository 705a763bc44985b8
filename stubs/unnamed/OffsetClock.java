// Alias layer: the names under which the first commit calls an unidentified library clock; each
// hands on to it.
package unnamed;

/** A clock that reads [source] moved by [offset]. */
public final class OffsetClock implements ClockSource {
    public final long offset;
    public final ClockSource source;

    public OffsetClock(long offset, ClockSource source) {
        this.offset = offset;
        this.source = source;
    }

    @Override
    public long now() {
        return this.source.now() + this.offset;
    }
}
