// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class BorderTemplate(@JvmField val value: String) {
    VISIBLE("visible"),
    INVISIBLE("invisible"),
    GONE("gone");

    companion object {
        @JvmField val FROM_STRING: (String) -> BorderTemplate? = { string -> entries.firstOrNull { it.value == string } }
    }
}
