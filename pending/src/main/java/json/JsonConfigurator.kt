package json

import nd.g_2

/**
 * Applies a fixed set of flags to the given g_2; the same instance can be reused for every value.
 */
object JsonConfigurator : (g_2) -> Unit {
    override fun invoke(
        value: g_2
    ) {
        value.apply {
            c = true
            a = true
            b = false
            e = true
        }
    }
}
