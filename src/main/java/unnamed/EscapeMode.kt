package unnamed

/** Escaping mode. */
public enum class EscapeMode {
    /** Identity escaping mode. */
    PLAIN {
        override fun escape(string: String): String = string
    },

    /**
     * HTML escaping mode. Escapes HTML opening and closing tags in the string.
     */
    HTML {
        // Only angle brackets are replaced: "a<b>" becomes "a&lt;b&gt;", while "&" and quotes pass
        // through unchanged.
        override fun escape(string: String): String = string.replace("<", "&lt;").replace(">", "&gt;")
    }

    ;

    public abstract fun escape(string: String): String
}
