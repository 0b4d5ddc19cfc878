// Stand-in for DivKit template companion constants (obfuscated): the same validators and defaults as ExpressionDefaults.
package app.json.lookup

typealias Defaults3 = ExpressionDefaults
