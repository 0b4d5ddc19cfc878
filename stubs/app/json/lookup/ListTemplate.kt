// Stand-in for a DivKit div2 model (obfuscated): holds the Decoration read from a JSON field through its CREATOR.
package app.json.lookup

import environment.ParsingContext
import org.json.JSONObject

class ListTemplate {
    /**
     * Keeps the raw JSON and ignores the parsing context; DivKit's CREATOR parses each field.
     */
    class Decoration(@JvmField val json: JSONObject) {
        companion object {
            private val CREATOR: (ParsingContext, JSONObject) -> Decoration = { _, json -> Decoration(json) }
            @JvmStatic fun creator() = CREATOR
            @JvmStatic fun parser() = CREATOR
        }
    }
}
