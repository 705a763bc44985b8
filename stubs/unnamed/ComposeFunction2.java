// Alias layer: the names under which the first commit calls kotlin.jvm.functions.Function2; each hands on to it.
package unnamed;

/** Function2 as EditSubscriptionDialogKt names a content lambda. */
public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
