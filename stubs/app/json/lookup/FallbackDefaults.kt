// Stand-in for DivKit template companion constants (obfuscated): the validators and defaults of its field readers.
package app.json.lookup

import org.json.JSONObject

object FallbackDefaults {
    @JvmField val TINT_DEFAULT = Tint(JSONObject())
}
