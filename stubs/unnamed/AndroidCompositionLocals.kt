// Alias layer: the names under which the first commit calls androidx.compose.ui.platform's
// AndroidCompositionLocals_androidKt (LocalContext, LocalView, LocalConfiguration); each hands on
// to it. Kotlin cannot name that facade class, so the tree's Kotlin reads it from here.
package unnamed

object AndroidCompositionLocals_androidKt {
    @JvmField val LocalContext = CompositionLocal(androidx.compose.ui.platform.LocalContext)
    @JvmField val LocalView = CompositionLocal(androidx.compose.ui.platform.LocalView)
    @JvmField val LocalConfiguration = CompositionLocal(androidx.compose.ui.platform.LocalConfiguration)
}
