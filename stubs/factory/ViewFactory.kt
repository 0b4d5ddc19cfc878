// Stand-in for DivKit's component that holds the div binder.
package factory

class ViewFactory(@JvmField val adapter: Any?)
