/*
 * Holds one Alpha and one Beta value, both set once by the constructor.
 */
package unnamed;

public final class PairHolder {
    public final Alpha first;
    public final Beta second;

    public PairHolder(Alpha alpha, Beta beta) {
        this.first = alpha;
        this.second = beta;
    }
}
