// Stand-in for a DivKit div2 model (obfuscated): an object read from a JSON field through its CREATOR.
package app.json.lookup

import environment.ParsingContext
import org.json.JSONObject

/**
 * Keeps the raw JSON and ignores the parsing context; DivKit's CREATOR parses each field.
 */
class ListActionTemplate(@JvmField val json: JSONObject) {
    companion object {
        private val CREATOR: (ParsingContext, JSONObject) -> ListActionTemplate = { _, json -> ListActionTemplate(json) }
        @JvmStatic fun creator() = CREATOR
    }

    class Ornament(@JvmField val json: JSONObject) {
        companion object {
            private val CREATOR: (ParsingContext, JSONObject) -> Ornament = { _, json -> Ornament(json) }
            @JvmStatic fun parser() = CREATOR
        }
    }
}
