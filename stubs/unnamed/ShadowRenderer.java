// Alias layer: the names under which the first commit calls
// com.google.android.material.shadow.ShadowRenderer; each hands on to it.
package unnamed;

/** What draws a compat shadow (nothing in the tree draws one: the name is a plain type). */
public interface ShadowRenderer {
}
