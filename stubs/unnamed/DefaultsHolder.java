// Alias layer: the names under which the first commit calls androidx.emoji2.text.flatbuffer.Utf8;
// each hands on to it.
package unnamed;

/** The one shared instance a table reader creates on first use. */
public final class DefaultsHolder {
    public static DefaultsHolder instance;
    public final int value;

    public DefaultsHolder(int value) {
        this.value = value;
    }
}
