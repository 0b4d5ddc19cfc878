// Stand-in for a library's one-argument function type.
package functions

interface Converter<in A, out B> : (A) -> B
