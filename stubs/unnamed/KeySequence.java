// Alias layer: the names under which the first commit calls
// androidx.emoji2.text.TypefaceEmojiRasterizer; each hands on to it.
package unnamed;

/** An emoji's code points, read one by one. */
public interface KeySequence {
    int keyAt(int index);
}
