// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class DpUnit(@JvmField val value: String) {
    DP("dp"),
    SP("sp"),
    PX("px");

    companion object {
        @JvmField val FROM_STRING: (String) -> DpUnit? = { string -> entries.firstOrNull { it.value == string } }
    }
}
