// Alias layer: the names under which the first commit calls okio.Segment; each hands on to it.
package unnamed;

/**
 * A segment of a buffer (internal to okio) under its minified name: [a] the bytes, [b] the first
 * readable byte, [c] the first writable one, [d] shared with another segment, [f] and [g_2] the
 * next and previous segments.
 */
public final class yl2 {
    public static final int SIZE = 8192;
    public final byte[] a;
    public int b;
    public int c;
    public boolean d;
    public yl2 f;
    public yl2 g_2;

    public yl2() {
        this(new byte[SIZE], 0, 0, false);
    }

    public yl2(byte[] data, int pos, int limit, boolean shared) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.d = shared;
    }
}
