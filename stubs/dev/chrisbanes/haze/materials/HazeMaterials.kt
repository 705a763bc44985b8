// Stands in for Haze's haze-materials artifact (HazeMaterials), which the registry does not serve:
// the material the tree uses, built from haze-android's own HazeStyle and HazeTint.
package dev.chrisbanes.haze.materials

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

@RequiresOptIn(message = "Experimental Haze Materials API", level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalHazeMaterialsApi

object HazeMaterials {
    /** A mostly translucent material: the container colour at 35 % (light) or 55 % (dark) over a 24 dp blur. */
    @ExperimentalHazeMaterialsApi
    @Composable
    @ReadOnlyComposable
    fun ultraThin(containerColor: Color = MaterialTheme.colorScheme.surface): HazeStyle = HazeStyle(
        backgroundColor = containerColor,
        tint = HazeTint(containerColor.copy(alpha = if (containerColor.luminance() >= 0.5f) 0.35f else 0.55f)),
        blurRadius = 24.dp,
    )
}
