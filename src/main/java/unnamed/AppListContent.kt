package unnamed

/** The split-tunnelling app list: [ScreenContentLambda] with branch 1. */
typealias AppListContent = ScreenContentLambda
