// Stand-in for DivKit's vertical content alignment.
package model

enum class VerticalAlignment { TOP, CENTER, BOTTOM }
