/*
 * Adapts one of fourteen SimpleEditorKt content functions to a three-argument composable lambda,
 * picked by kind. Every case casts the first argument to a scope and the second to Composer, and
 * unboxes the third. It then calls the function with the captured contentId and editorState and
 * returns its result unchanged. Kind 0 uses a row scope and passes the state before the id; every
 * other kind uses a box scope and passes the id first.
 */
package unnamed;

import flare.client.app.ui.components.SimpleEditorKt;
import flare.client.app.ui.components.editor.SimpleEditorState;

public final class SimpleEditorCommand implements ComposableLambda3 {
    /**
     * Values 0 to 12 select their own function. Any other value, including negatives, calls
     * overlayContent.
     */
    public final int kind;
    /**
     * Passed unchanged to every SimpleEditorKt call.
     */
    public final long contentId;
    public final SimpleEditorState editorState;

    /**
     * This constructor fixes kind at 11, so such instances always call toolbarContent.
     */
    public SimpleEditorCommand(long j, SimpleEditorState simpleEditorState) {
        this.kind = 11;
        this.contentId = j;
        this.editorState = simpleEditorState;
    }

    /**
     * A scope of the wrong type throws ClassCastException, and a null third argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // The only case that casts to EditorRowScope and places editorState ahead of contentId
            // in the call.
            case 0: {
                EditorRowScope editorRowScope = (EditorRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.editorRowContent(this.editorState, this.contentId, editorRowScope, composer, intValue);
            }
            // Cases 1 to 13 differ only in which SimpleEditorKt function they call; their
            // arguments are prepared the same way.
            case 1: {
                EditorBoxScope editorBoxScope = (EditorBoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.lineNumbersContent(this.contentId, this.editorState, editorBoxScope, composer2, intValue);
            }
            case 2: {
                EditorBoxScope editorBoxScope2 = (EditorBoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.textAreaContent(this.contentId, this.editorState, editorBoxScope2, composer3, intValue);
            }
            case 3: {
                EditorBoxScope editorBoxScope3 = (EditorBoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.cursorContent(this.contentId, this.editorState, editorBoxScope3, composer4, intValue);
            }
            case 4: {
                EditorBoxScope editorBoxScope4 = (EditorBoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.selectionContent(this.contentId, this.editorState, editorBoxScope4, composer5, intValue);
            }
            case 5: {
                EditorBoxScope editorBoxScope5 = (EditorBoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.highlightContent(this.contentId, this.editorState, editorBoxScope5, composer6, intValue);
            }
            case 6: {
                EditorBoxScope editorBoxScope6 = (EditorBoxScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.placeholderContent(this.contentId, this.editorState, editorBoxScope6, composer7, intValue);
            }
            case 7: {
                EditorBoxScope editorBoxScope7 = (EditorBoxScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.scrollbarContent(this.contentId, this.editorState, editorBoxScope7, composer8, intValue);
            }
            case 8: {
                EditorBoxScope editorBoxScope8 = (EditorBoxScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.gutterContent(this.contentId, this.editorState, editorBoxScope8, composer9, intValue);
            }
            case 9: {
                EditorBoxScope editorBoxScope9 = (EditorBoxScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.indentGuidesContent(this.contentId, this.editorState, editorBoxScope9, composer10, intValue);
            }
            case 10: {
                EditorBoxScope editorBoxScope10 = (EditorBoxScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.searchBarContent(this.contentId, this.editorState, editorBoxScope10, composer11, intValue);
            }
            case 11: {
                EditorBoxScope editorBoxScope11 = (EditorBoxScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.toolbarContent(this.contentId, this.editorState, editorBoxScope11, composer12, intValue);
            }
            case 12: {
                EditorBoxScope editorBoxScope12 = (EditorBoxScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.statusBarContent(this.contentId, this.editorState, editorBoxScope12, composer13, intValue);
            }
            // Handles kind 13 as well as any value outside 0 to 12.
            default: {
                EditorBoxScope editorBoxScope13 = (EditorBoxScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue = (Integer) obj3;
                return SimpleEditorKt.overlayContent(this.contentId, this.editorState, editorBoxScope13, composer14, intValue);
            }
        }
    }

    /**
     * Unlike the two-argument constructor, this one takes the state before the id and lets the
     * caller pick the kind.
     */
    public SimpleEditorCommand(SimpleEditorState simpleEditorState, long j, int i) {
        this.kind = i;
        this.editorState = simpleEditorState;
        this.contentId = j;
    }
}
