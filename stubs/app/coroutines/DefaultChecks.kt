// Stand-in for kotlinx.coroutines' internal default equivalence of distinctUntilChanged.
package app.coroutines

object DefaultChecks {
    @JvmField
    val EQUIVALENCE: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
