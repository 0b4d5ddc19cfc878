// Stand-in for a DivKit div2 enum (obfuscated) that the type checks of ValueMatcher/ValueResolver test for.
package app.json.lookup

/**
 * No constants, so no value is ever a TextStyle, unlike the DivKit enum.
 */
enum class TextStyle
