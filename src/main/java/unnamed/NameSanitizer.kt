package unnamed

object NameSanitizer {
    // Matches every character that is neither a letter nor a digit
    private val ILLEGAL_CHARS_PATTERN = Regex("[^\\p{L}\\p{Digit}]")

    /**
     * Each non-letter, non-digit character becomes one underscore, so "my.file name" gives
     * "my_file_name".
     */
    @JvmStatic
    fun sanitizeName(name: String): String =
        ILLEGAL_CHARS_PATTERN.replace(name, "_")
}
