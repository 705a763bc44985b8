package unnamed

/** The server's notice, in Russian and English, and whether it is shown. */
data class AdBlockWarningState(
    val visible: Boolean = false,
    val titleRu: String = "",
    val titleEn: String = "",
    val bodyRu: String = "",
    val bodyEn: String = "",
    val buttonRu: String = "",
    val buttonEn: String = "",
)
