// Stand-in for DivKit storage's row predicate.
package callback

interface ActionTarget : (Any?) -> Any?
