// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import expression.Expression

object DefaultExpressions {
    @JvmField val empty = Expression("")
}
