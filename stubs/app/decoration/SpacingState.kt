// Stand-in for a DivKit item-spacing decoration (obfuscated): the two spacings in pixels that it lays out with.
package app.decoration

class SpacingState {
    @JvmField var firstSpacing: Int = 0
    @JvmField var secondSpacing: Int = 0
}
