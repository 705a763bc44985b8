package unnamed

/** The app's texts, as the subscription editor names them. */
object StringResources {
    @JvmStatic fun current(): AppTexts = Strings.current()
}
