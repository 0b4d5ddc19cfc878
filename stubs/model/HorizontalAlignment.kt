// Stand-in for DivKit's horizontal content alignment.
package model

enum class HorizontalAlignment { LEFT, CENTER, RIGHT }
