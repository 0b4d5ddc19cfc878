// Stand-in for DivKit's Div2View, the owner that actions and bindings report to.
package action

open class ActionHandler
