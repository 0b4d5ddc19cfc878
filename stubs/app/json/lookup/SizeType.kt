// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class SizeType(@JvmField val value: String) {
    LIGHT("light"),
    MEDIUM("medium"),
    REGULAR("regular"),
    BOLD("bold");

    companion object {
        @JvmField val FROM_STRING: (String) -> SizeType? = { string -> entries.firstOrNull { it.value == string } }
    }
}
