// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression
import parsing.ValueValidator

object EntityDefaults {
    @JvmField val entityParser = EntityFactory.provider()
    @JvmField val entityDefault = ValueValidator<Any> { true }
    @JvmField val expressionDefault = Expression<Any>("")
}
