// Alias layer: the names under which the first commit calls StringBuilder appends that end a
// toString (kotlin's data-class toString); each hands on to StringBuilder.
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendEnd(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
