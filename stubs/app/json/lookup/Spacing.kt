// Stand-in for a DivKit div2 model (obfuscated): an object read from a JSON field through its CREATOR.
package app.json.lookup

import environment.ParsingContext
import org.json.JSONObject

/**
 * Keeps the raw JSON and ignores the parsing context; DivKit's CREATOR parses each field.
 */
class Spacing(@JvmField val json: JSONObject) {
    companion object {
        private val CREATOR: (ParsingContext, JSONObject) -> Spacing = { _, json -> Spacing(json) }
        @JvmStatic fun parser() = CREATOR
    }
}
