/*
 * Shows caller content in a full-window dialog with a transparent, dimmed window and a centered
 * panel. An outer full-size clickable box turns taps on the dimmed area into onDismissRequest. The
 * panel's no-op click handler keeps taps inside it from reaching that box. One spring-driven
 * progress value, starting at 0 on first composition, drives the panel's scale and alpha. The
 * surface is a tinted haze blur when a haze state is passed, otherwise the app surface color, with
 * theme colors and the blur toggle read from app composition locals.
 */
@file:JvmName("GlassDialogKt")

package flare.client.app.ui.components.dialogs

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.materials.ExperimentalHazeMaterialsApi
import dev.chrisbanes.haze.materials.HazeMaterials
import unnamed.LocalAppColors
import unnamed.LocalGlassSettings

/**
 * Dialog that shows its content on a rounded glass panel.
 *
 * The panel scales and fades in when the dialog opens. When [hazeState] is given,
 * the panel blurs the content behind it; otherwise it uses a solid surface color.
 * Tapping outside the panel calls [onDismissRequest]. In landscape the content
 * is limited in height and scrolls vertically.
 */
@OptIn(ExperimentalHazeMaterialsApi::class)
@Composable
fun GlassDialog(
  onDismissRequest: () -> Unit,
  width: Int = 340,
  hazeState: HazeState? = null,
  content: @Composable () -> Unit,
) {
  // With the platform default width turned off, the outer box can fill the window and the panel's
  // own width modifiers decide its size.
  Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(
      usePlatformDefaultWidth = false,
      decorFitsSystemWindows = false,
    ),
  ) {
    val decorView = LocalView.current
    // The window is reached through the composed view's parent; if that parent is not a
    // DialogWindowProvider, window is null and the SideEffect does nothing.
    val window = (decorView.parent as? DialogWindowProvider)?.window
    // SideEffect runs after every successful recomposition, so these window settings are applied
    // again each time.
    SideEffect {
      // Dim what is behind the dialog and keep the dialog window itself transparent.
      if (window != null) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.35f)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
      }
    }

    // remember keeps one Animatable across recompositions, and LaunchedEffect(Unit) starts once
    // when the dialog enters composition, so the opening animation plays once per showing.
    val animProgress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
      animProgress.animateTo(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
      )
    }
    val motion = animProgress.value
    // Motion 0 gives scale 0.85 and motion 1 gives 1.0; a spring with damping 0.75 can pass 1, so
    // motion 1.05 gives scale about 1.0075 while alpha stays clamped at 1.
    val scale = 0.85f + 0.15f * motion
    val alpha = motion.coerceIn(0f, 1f)

    // The null indication and separate interaction source keep a tap outside the panel from
    // drawing a ripple.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onDismissRequest,
        ),
      contentAlignment = Alignment.Center,
    ) {
      // Padding comes before widthIn, so it sits outside the width cap. With width 340 on a 360dp
      // window, the panel is 360 − 48 = 312dp wide. The graphicsLayer scales only the drawing, not
      // the layout, and the clip rounds the background and blur applied after it.
      val panelModifier = Modifier
        .padding(horizontal = 24.dp, vertical = 16.dp)
        .widthIn(max = width.dp)
        .fillMaxWidth()
        .graphicsLayer {
          this.alpha = alpha
          scaleX = scale
          scaleY = scale
        }
        // Swallow taps on the panel so they do not dismiss the dialog.
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = {},
        )
        .clip(RoundedCornerShape(24.dp))

      val surfaceModifier = if (hazeState != null) {
        val isDark = LocalAppColors.current.isDark
        val baseStyle = HazeMaterials.ultraThin()
        // The dark tint reuses the alpha of the ultraThin material's first tint, or 0.3 if that
        // material has no tints, and noise is turned off.
        val tintAlpha = baseStyle.tints.firstOrNull()?.color?.alpha ?: 0.3f
        val defaultTint = baseStyle.tints.firstOrNull()?.color ?: Color.Black.copy(alpha = 0.3f)
        val darkTint = Color(0xFF1A1A1A).copy(alpha = tintAlpha)
        val style = HazeStyle(
          tints = listOf(HazeTint(if (isDark) darkTint else defaultTint)),
          blurRadius = baseStyle.blurRadius,
          noiseFactor = 0f,
        )
        // When blur is enabled the background is transparent so the blur shows through. Otherwise
        // a 95% opaque app background stands in for it.
        val backgroundColor = if (LocalGlassSettings.current.blurEnabled) {
          Color.Transparent
        } else {
          LocalAppColors.current.background.copy(alpha = 0.95f)
        }
        panelModifier
          .background(backgroundColor)
          .hazeEffect(state = hazeState, style = style)
      } else {
        panelModifier.background(LocalAppColors.current.surface)
      }

      // The border uses the same 24dp shape as the panel's clip, so it follows the rounded edge.
      Box(
        modifier = surfaceModifier.border(
          width = 0.5.dp,
          color = LocalAppColors.current.outline,
          shape = RoundedCornerShape(24.dp),
        ),
      ) {
        val config = LocalConfiguration.current
        // In landscape the content is capped at 240dp tall and scrolls; in portrait it is not
        // capped.
        val isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        val scrollState = rememberScrollState()
        Box(
          modifier = if (isLandscape) {
            Modifier
              .heightIn(max = 240.dp)
              .verticalScroll(scrollState)
          } else {
            Modifier
          },
        ) {
          content()
        }
      }
    }
  }
}
