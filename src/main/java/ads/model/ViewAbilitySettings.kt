/*
 * Serializable settings holding one nullable om flag, null when absent from input.
 */
package ads.model

import kotlinx.serialization.Serializable

@Serializable
data class ViewAbilitySettings(
    val om: Boolean? = null,
    ) {
    companion object
}
