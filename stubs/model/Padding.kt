// Stand-in for DivKit's edge insets: top and bottom.
package model

import expression.Expression

class Padding(@JvmField val top: Expression<Long>, @JvmField val bottom: Expression<Long>)
