// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class ShapeType(@JvmField val value: String) {
    ROUNDED_RECTANGLE("rounded_rectangle"),
    CIRCLE("circle");

    companion object {
        @JvmField val FROM_STRING: (String) -> ShapeType? = { string -> entries.firstOrNull { it.value == string } }
    }
}
