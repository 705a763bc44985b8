/*
 * Turns a one-argument ActionHandler into an edit on a SimpleEditorState. invoke casts its
 * argument to String and passes it to SimpleEditorKt.updateEditorText when variant is 0, or to
 * replaceEditorText for any other value, returning that call's result.
 */
package unnamed;

import flare.client.app.ui.components.SimpleEditorKt;
import flare.client.app.ui.components.editor.SimpleEditorState;

public final class SimpleEditorCallback implements ActionHandler {
    public final int variant;
    public final SimpleEditorState state;

    public SimpleEditorCallback(SimpleEditorState simpleEditorState, int variant) {
        this.variant = variant;
        this.state = simpleEditorState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SimpleEditorState simpleEditorState = this.state;
        // A non-String argument fails here with ClassCastException, before either editor function
        // is called.
        String str = (String) obj;
        switch (variant) {
            case 0:
                return SimpleEditorKt.updateEditorText(simpleEditorState, str);
            default:
                return SimpleEditorKt.replaceEditorText(simpleEditorState, str);
        }
    }
}
