package json

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies a fixed set of flags to the given JsonBuilder; the same instance can be reused for every value.
 */
object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(
        value: JsonBuilder
    ) {
        value.apply {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            allowStructuredMapKeys = true
        }
    }
}
