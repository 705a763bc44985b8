// Alias layer: the names under which the first commit calls foundation's ContentInViewNode.Request
// (internal to the library), so the plainest type with the field its copy reads.
package unnamed;

/** A bring-into-view request: the continuation that resumes when it is done. */
public class ViewRequest {
    public final bt continuation;

    public ViewRequest(bt continuation) {
        this.continuation = continuation;
    }
}
