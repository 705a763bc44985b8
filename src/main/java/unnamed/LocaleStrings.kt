package unnamed

/** The app's texts, as the settings callbacks name them. */
object LocaleStrings {
    @JvmStatic fun current(): AppTexts = Strings.current()

    /** Switches every text [Strings] gives to [language] ("en", "ru" or "auto"). */
    @JvmStatic fun setLanguage(language: String) = Strings.setLanguage(language)
}
