// Alias layer: the names under which the first commit calls an unidentified library type; each
// hands on to it.
package unnamed;

/** What TreeNode.findChild returns (unidentified: the name is a plain type). */
public interface ChildMatch {
}
