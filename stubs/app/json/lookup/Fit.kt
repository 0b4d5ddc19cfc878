// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Fit(@JvmField val value: String) {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline");

    companion object {
        @JvmField val FROM_STRING: (String) -> Fit? = { string -> entries.firstOrNull { it.value == string } }
    }
}
