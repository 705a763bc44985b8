package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import flare.client.app.ui.MainActivity

/**
 * The split-tunnelling app list's rows: each app's name and package, marked when its package is
 * in [selected]; a tap adds or removes it. [kind] is the merge tag of the lambda.
 */
fun ActionHandler(list: List<*>, selected: SnapshotStateList<Any?>, activity: MainActivity, kind: Int): ix0 = AppListRows(list, selected, kind)

private class AppListRows(private val list: List<*>, private val selected: SnapshotStateList<Any?>, @Suppress("unused") private val kind: Int) : ix0 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.map { it as AppInfo }) { app ->
            val isPicked = app.packageName in selected
            val colors = LocalAppColors.current
            Column(Modifier.fillMaxWidth().clickable {
                if (isPicked) selected.remove(app.packageName) else selected.add(app.packageName)
            }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text((if (isPicked) "✓ " else "") + app.name, color = if (isPicked) colors.accent else colors.textPrimary, fontSize = 15.sp)
                Text(app.packageName, color = colors.textSecondary, fontSize = 12.sp)
            }
        }
        return Unit
    }
}

/** Keeps the size of the laid-out box in [state] (an IntSize). [kind] is the merge tag. */
class BoxSizeRecorder(private val state: ps1<Any?>, @Suppress("unused") private val kind: Int) : ix0 {
    override fun invoke(coordinates: Any?): Any? {
        state.value = (coordinates as LayoutCoordinates).size
        return Unit
    }
}
