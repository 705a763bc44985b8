// Alias layer: the names under which the first commit calls androidx.compose.foundation.interaction.MutableInteractionSource; each hands on to it.
package unnamed;

/** An interaction source as the dialogs name it (see InteractionSource). */
public interface InteractionTracker  {
}
