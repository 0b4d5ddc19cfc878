// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class FontTemplate(@JvmField val value: String) {
    TEXT("text"),
    DISPLAY("display");

    companion object {
        @JvmField val FROM_STRING: (String) -> FontTemplate? = { string -> entries.firstOrNull { it.value == string } }
    }
}
