/*
 * Serializable pair of integer width and height, both required when decoding.
 */
package ads.model

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeParam(
    val width: Int,
    val height: Int
) {
    companion object
}
