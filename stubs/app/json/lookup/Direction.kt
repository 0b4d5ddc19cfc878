// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Direction(@JvmField val value: String) {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    START("start"),
    END("end");

    companion object {
        @JvmField val FROM_STRING: (String) -> Direction? = { string -> entries.firstOrNull { it.value == string } }
    }
}
