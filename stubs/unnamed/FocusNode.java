// Alias layer: the names under which the first commit calls androidx.compose.ui.focus's
// FocusRequesterModifierNode (as FocusRequester keeps them); library-internal use, so the plainest type.
package unnamed;

/** A node that a focus requester is attached to. */
public interface FocusNode {
}
