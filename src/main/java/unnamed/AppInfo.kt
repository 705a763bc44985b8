package unnamed

/** An installed app as the split-tunnelling list shows it. */
data class AppInfo(val name: String, val packageName: String)
