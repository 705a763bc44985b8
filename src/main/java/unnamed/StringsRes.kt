package unnamed

/** The app's texts, as the main screen's dialogs name them. */
object StringsRes {
    @JvmStatic fun current(): AppTexts = Strings.current()

    /** Whether [name] is the name a subscription gets when its server gives none. */
    @JvmStatic fun isDefaultName(name: String) = name == Strings.current().defaultSubscriptionName()
}
