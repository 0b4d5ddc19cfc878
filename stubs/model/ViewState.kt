// Stand-in for DivKit's div model bound to a view.
package model

open class ViewState
