// Stand-in for the haze-materials library (dev.chrisbanes.haze:haze-materials, not served here):
// the material style GlassDialog asks for, built on haze's own HazeStyle and HazeTint.
package dev.chrisbanes.haze.materials

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

@RequiresOptIn(message = "Experimental Haze Materials API", level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalHazeMaterialsApi

@ExperimentalHazeMaterialsApi
object HazeMaterials {
    /** The most see-through material: the container colour as background, and as a light tint over the blur. */
    @Composable
    fun ultraThin(containerColor: Color = MaterialTheme.colorScheme.surface) = HazeStyle(
        blurRadius = 24.dp,
        backgroundColor = containerColor,
        tint = HazeTint(containerColor.copy(alpha = if (containerColor.luminance() >= 0.5f) 0.35f else 0.55f)),
    )
}
