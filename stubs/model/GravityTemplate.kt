// Stand-in for DivKit's div with content alignment.
package model

import expression.Expression

class GravityTemplate(
    @JvmField val horizontalAlignment: Expression<HorizontalAlignment>,
    @JvmField val verticalAlignment: Expression<VerticalAlignment>,
)
