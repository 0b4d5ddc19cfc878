// Stand-in for a DivKit div2 model (obfuscated): an object read from a JSON field through FACTORY's CREATOR.
package app.json.lookup

import environment.ParsingContext
import org.json.JSONObject

/**
 * Keeps the raw JSON and ignores the parsing context; DivKit's CREATOR parses each field.
 */
class JsonValue(@JvmField val json: JSONObject) {
    object FACTORY {
        private val CREATOR: (ParsingContext, JSONObject) -> JsonValue = { _, json -> JsonValue(json) }
        @JvmStatic fun creator() = CREATOR
    }
}
