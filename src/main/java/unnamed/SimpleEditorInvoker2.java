package unnamed;

import flare.client.app.ui.components.SimpleEditorKt;

/**
 * Captures the editor arguments so the editor can be called as a two-argument composable. The
 * second argument is an Integer.
 */
public final class SimpleEditorInvoker2 implements SuspendFunction2 {
    public final int style;
    public final long tag;
    public final String text;
    public final int minLines;

    /**
     * Constructor order (minLines, style, tag, text) differs from the editorContent call order.
     */
    public SimpleEditorInvoker2(int i, int i2, long j, String str) {
        this.text = str;
        this.minLines = i;
        this.tag = j;
        this.style = i2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return SimpleEditorKt.editorContent(this.text, this.minLines, this.tag, this.style, (Composer) obj, ((Integer) obj2).intValue());
    }
}
