/*
 * Dims the camera view and pops in a circle with a check mark while visible is true, then, after a
 * 600 ms pause, calls onDone once.
 */
package flare.client.app.ui.components.scanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/** Once a code is found: a check mark over the camera picture for a moment, then [onDone]. */
@Composable
fun QrSuccessOverlay(visible: Boolean, onDone: () -> Unit) {
    // Enters by fading and scaling in together; the exit is AnimatedVisibility's default.
    AnimatedVisibility(visible = visible, enter = fadeIn() + scaleIn()) {
        Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
            Box(Modifier.size(96.dp).background(Color(0xFF2E7D32), CircleShape), contentAlignment = Alignment.Center) {
                Text("✓", color = Color.White, fontSize = 48.sp)
            }
        }
    }
    if (visible) {
        // Keyed on Unit, the effect starts when visible turns true; if visible goes false before
        // 600 ms, the effect leaves the composition and is cancelled, so onDone is not called.
        LaunchedEffect(Unit) {
            delay(600)
            onDone()
        }
    }
}
