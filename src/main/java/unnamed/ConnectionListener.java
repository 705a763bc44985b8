package unnamed;

/**
 * accepts filters items, and onChanged receives an item together with a flag.
 */
public interface ConnectionListener {
    boolean accepts(ConnectionItem item);

    void onChanged(ConnectionItem item, boolean flag);
}
