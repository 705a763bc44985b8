package unnamed

/** The app's texts, as the profile sharing names them. */
object ShareTexts {
    val copied get() = Strings.current().linkCopied()
    val shareVia get() = Strings.current().shareVia()
    val couldNotGenerateLink get() = Strings.current().couldNotGenerateLink()
}
