// Alias layer: the name under which the first commit calls kotlin.jvm.internal.DefaultConstructorMarker;
// like it, only ever passed as null to mark a defaults constructor.
package unnamed;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
