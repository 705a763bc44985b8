/*
 * Pairs a matched string with its index range as a value object whose equality, hash and text form
 * use both fields.
 */
package unnamed;

public final class MatchGroup {
    public final IndexRange range;
    public final String value;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another MatchGroup with equal value and range; this instance's value and
        // range must be non-null.
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup other = (MatchGroup) obj;
            if (!this.value.equals(other.value) || !this.range.equals(other.range)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the value hash plus the range hash, so equal groups hash alike.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
