/*
 * Asks a FocusTargetNode to request focus with the stored subtype, then stores the Boolean answer
 * in the shared ObjectRef and also returns it.
 */
package unnamed;

public final class BooleanResultSetter extends LambdaBase implements ActionHandler {
    public final ObjectRef $result;
    public final int $subtype;

    public BooleanResultSetter(int i, ObjectRef objectRef) {
        // Arity one: invoke takes the node as its only argument.
        super(1);
        this.$result = objectRef;
        this.$subtype = i;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        Boolean requested = ((FocusTargetNode) obj).requestFocus(this.$subtype);
        this.$result.element = requested;
        return requested;
    }
}
