// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Transition(@JvmField val value: String) {
    SLIDE("slide"),
    FADE("fade"),
    NONE("none");
}
