// Alias layer: the names under which the first commit calls androidx.compose.foundation.shape's
// CornerBasedShape, RoundedCornerShape and CornerSize; each hands on to it.
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** `CornerBasedShape`, as material3's ShapeDefaults copy types its fields. */
interface TextIndent : androidx.compose.ui.graphics.Shape

/** `RoundedCornerShape`, as material3's ShapeTokens copy types its fields ([CornerShape] is one). */
interface RoundedShape : TextIndent

/** `CornerSize(dp)`. */
class DimensionValue(dp: Float) : CornerSize by CornerSize(dp.dp)
