// Alias layer: the names under which the first commit calls androidx.compose.ui.graphics.painter.Painter;
// each hands on to it.
package unnamed;

/** A painter as the dialogs name it (see Painter, which carries this name). */
public interface PainterRef {
    /** The stability bits the Compose compiler gives Painter. */
    int $stable = Painter.$stable;
}
