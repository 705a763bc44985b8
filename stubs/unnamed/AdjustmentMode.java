// Alias layer: the names under which the first commit calls foundation's SelectionAdjustment
// (internal there, so the plainest type).
package unnamed;

/** How a selection's ends snap (character, word...). */
public interface AdjustmentMode {
}
