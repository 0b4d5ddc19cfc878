// Stand-in for a DivKit div2 enum (obfuscated): the values a JSON string field may name.
package app.json.lookup

enum class Orientation(@JvmField val value: String) {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");
}
