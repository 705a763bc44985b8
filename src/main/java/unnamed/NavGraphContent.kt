package unnamed

/** The main screen's navigation graph, as ProfilesScreenContent names AppNavGraphBuilder (the same 43 arguments). */
typealias NavGraphContent = AppNavGraphBuilder
