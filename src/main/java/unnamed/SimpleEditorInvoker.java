/*
 * Lets one Function3 type stand in for many composable content lambdas. Each instance stores a
 * color, a SimpleEditorState, a HazeState and a variant code. invoke casts its three arguments to
 * a scope, a ComposerContext and an Integer, then calls the SimpleEditorKt function that the
 * variant selects. Variants 0, 3, 12 and 13 expect a ContainerScope; all the others expect an
 * ItemScope. The two constructors differ only in parameter order and set the same fields.
 */
package unnamed;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.ui.components.SimpleEditorKt;
import flare.client.app.ui.components.editor.SimpleEditorState;

import kotlin.jvm.functions.Function3;

/**
 * Dispatches to one of the composable content lambdas of {@link SimpleEditorKt},
 * selected by {@link #variant}.
 */
public final class SimpleEditorInvoker implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke. Values 0 through 15 each have their own case; any other value
     * uses the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged to every SimpleEditorKt call. Container variants receive it after
     * editorState, and item variants receive it before editorState.
     */
    public final long color;
    public final SimpleEditorState editorState;
    public final HazeState hazeState;

    /**
     * Color-first constructor. It produces the same object as the state-first constructor with the
     * same values.
     */
    public SimpleEditorInvoker(long color, SimpleEditorState editorState, HazeState hazeState, int variant) {
        this.variant = variant;
        this.color = color;
        this.editorState = editorState;
        this.hazeState = hazeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Container variant: the stored values go to SimpleEditorKt in the order
                    // editorState, color, hazeState.
                    ContainerScope scope = (ContainerScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    // The Integer is unboxed and forwarded as is; this class does not read it.
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.containerContentFirst(editorState, color, hazeState, scope, composer, changed);
                }
            case 1:
                {
                    // Item variant: the order becomes color, editorState, hazeState, unlike the
                    // container cases.
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentFirst(color, editorState, hazeState, scope, composer, changed);
                }
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentSecond(color, editorState, hazeState, scope, composer, changed);
                }
            case 3:
                {
                    // The second container variant keeps the same argument order as case 0.
                    ContainerScope scope = (ContainerScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.containerContentSecond(editorState, color, hazeState, scope, composer, changed);
                }
            case 4:
                {
                    // Variants 4 through 11 continue the item sequence at third through tenth, so
                    // item ordinals run two behind the variant number here.
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentThird(color, editorState, hazeState, scope, composer, changed);
                }
            case 5:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentFourth(color, editorState, hazeState, scope, composer, changed);
                }
            case 6:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentFifth(color, editorState, hazeState, scope, composer, changed);
                }
            case 7:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentSixth(color, editorState, hazeState, scope, composer, changed);
                }
            case 8:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentSeventh(color, editorState, hazeState, scope, composer, changed);
                }
            case 9:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentEighth(color, editorState, hazeState, scope, composer, changed);
                }
            case 10:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentNinth(color, editorState, hazeState, scope, composer, changed);
                }
            case 11:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentTenth(color, editorState, hazeState, scope, composer, changed);
                }
            case 12:
                {
                    // Variants 12 and 13 are the third and fourth container lambdas, so function
                    // ordinals do not follow variant numbers.
                    ContainerScope scope = (ContainerScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.containerContentThird(editorState, color, hazeState, scope, composer, changed);
                }
            case 13:
                {
                    ContainerScope scope = (ContainerScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.containerContentFourth(editorState, color, hazeState, scope, composer, changed);
                }
            case 14:
                {
                    // Variants 14 and 15 pick up the item sequence again at eleventh and twelfth,
                    // after the two container cases.
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentEleventh(color, editorState, hazeState, scope, composer, changed);
                }
            case 15:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentTwelfth(color, editorState, hazeState, scope, composer, changed);
                }
            default:
                {
                    // The default branch covers variant 16 and every value outside 0 to 15 alike.
                    // Any such variant runs itemContentThirteenth and expects an ItemScope.
                    ItemScope scope = (ItemScope) scopeArg;
                    ComposerContext composer = (ComposerContext) composerArg;
                    int changed = (Integer) changedArg;
                    return SimpleEditorKt.itemContentThirteenth(color, editorState, hazeState, scope, composer, changed);
                }
        }
    }

    /**
     * State-first constructor. It sets the same four fields as the color-first constructor, so
     * callers may use either one.
     */
    public SimpleEditorInvoker(SimpleEditorState editorState, long color, HazeState hazeState, int variant) {
        this.variant = variant;
        this.editorState = editorState;
        this.color = color;
        this.hazeState = hazeState;
    }
}
