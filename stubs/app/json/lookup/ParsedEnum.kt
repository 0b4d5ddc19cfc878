// Stand-in for a DivKit div2 enum (obfuscated): the size units a JSON string field may name.
package app.json.lookup

enum class ParsedEnum(@JvmField val value: String) {
    DP("dp"),
    SP("sp"),
    PX("px");

    object Converter {
        @JvmField val FROM_STRING: (String) -> ParsedEnum? = { string -> entries.firstOrNull { it.value == string } }
    }
}
