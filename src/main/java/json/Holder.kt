/*
 * Declares Holder, which has a private constructor and no body, so no code can create an instance
 * of it.
 */
package json

class Holder private constructor()
