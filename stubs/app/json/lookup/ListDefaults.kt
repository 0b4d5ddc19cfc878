// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup



object ListDefaults {
    @JvmField val emptyList = emptyList<Any>()
}
