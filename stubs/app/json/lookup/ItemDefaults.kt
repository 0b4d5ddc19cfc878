// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import parsing.ValueValidator

object ItemDefaults {
    @JvmField val defaultValue = ValueValidator<Any> { true }
}
