/*
 * Asked whether it accepts a MenuModel, and told of changes to one with a boolean flag.
 */
package unnamed;

public interface ConnectionListener {
    boolean accepts(MenuModel item);

    void onChanged(MenuModel item, boolean flag);
}
