/*
 * Serializable record of optional url, extension and required flag; absent fields decode as null.
 */
package ads.model

import kotlinx.serialization.Serializable

@Serializable
data class CacheableReplacement(
    val url: String? = null,
    val extension: String? = null,
    val required: Boolean? = null,
)
