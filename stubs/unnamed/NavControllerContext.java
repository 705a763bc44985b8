// Alias layer: the names under which the first commit calls androidx.navigation.NavHostController;
// each hands on to it.
package unnamed;

import android.content.Context;

/** A NavHostController whose context the tree reads as a field (NavController keeps its own private). */
public class NavControllerContext extends androidx.navigation.NavHostController {
    public final Context context;

    public NavControllerContext(Context context) {
        super(context);
        this.context = context;
    }
}
