/*
 * Stores the arguments of one SimpleEditorKt.editorContent call and makes that call each time it
 * is invoked, adding the Composer and the integer it is handed at call time.
 */
package unnamed;

import flare.client.app.ui.components.SimpleEditorKt;

public final class SimpleEditorHeadingInvoker implements SuspendFunction2 {
    public final int changed;
    public final long color;
    public final String text;
    public final int minLines;

    /**
     * Constructor order (minLines, changed, color, text) differs from the editorContent call order.
     */
    public SimpleEditorHeadingInvoker(int minLines, int changed, long color, String text) {
        this.text = text;
        this.minLines = minLines;
        this.color = color;
        this.changed = changed;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; a
        // null obj2 throws NullPointerException on unboxing.
        return SimpleEditorKt.editorContent(this.text, this.minLines, this.color, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
