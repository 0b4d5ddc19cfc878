// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Anchor(@JvmField val value: String) {
    START("start"),
    CENTER("center"),
    END("end");

    companion object {
        @JvmField val FROM_STRING: (String) -> Anchor? = { string -> entries.firstOrNull { it.value == string } }
    }
}
