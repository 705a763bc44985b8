package unnamed

/** [MainActivityAction] under the name the main screen's dialogs use. */
typealias ActivityAction = MainActivityAction

/** [SettingsChangeHandler] under the name the main screen's dialogs use. */
typealias ActivityCallback = SettingsChangeHandler
