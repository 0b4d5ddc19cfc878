// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Alignment(@JvmField val value: String) {
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    VISIBILITY_CHANGE("visibility_change");

    companion object {
        @JvmField val FROM_STRING: (String) -> Alignment? = { string -> entries.firstOrNull { it.value == string } }
    }
}
