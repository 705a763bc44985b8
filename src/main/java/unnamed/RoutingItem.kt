package unnamed

/**
 * One routing rule set as the routing card shows it: its title and subtitle (read when drawn),
 * when its geo files were last updated (0 for never), whether it is on, whether a download is
 * running and how far (0-100), its geo files, whether it ships with the app, and its mode
 * ("proxy", "direct" or "block").
 */
class RoutingItem(
    @JvmField val title: KotlinTypes.Function0,
    @JvmField val subtitle: KotlinTypes.Function0?,
    @JvmField val updatedAt: Long,
    @JvmField val enabled: Boolean,
    @JvmField val downloading: Boolean,
    @JvmField val progress: Int,
    @JvmField val fileNames: List<String>,
    @JvmField val builtIn: Boolean,
    @JvmField val mode: String,
)
