/*
 * Gives each integer kind one single-argument function. Most kinds test whether a value is an
 * instance of a particular type and return a Boolean. Kinds 7 and 25 instead turn a string into a
 * GradientCorner or an Orientation constant. invoke sends every kind except those two to matches
 * with a non-null argument, and the companion creates one shared instance for each kind from 0 to
 * 29.
 */
package app.json.lookup

import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Type checks and string-to-enum lookups; [kind] selects the behaviour.
 */
class ValueMatcher(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Several kinds test the same type; for example, kinds 2 to 5, 13 and 18 all test ColorOrEnum.
   * Kinds 7, 25, 29 and any other kind without a branch here reach the else branch and test
   * Orientation.
   */
  fun matches(it: Any): Boolean {
    when (kind) {
      0 -> return it is ContentKind
      1 -> return it is DisplayMode
      2 -> return it is ColorOrEnum
      3 -> return it is ColorOrEnum
      4 -> return it is ColorOrEnum
      5 -> return it is ColorOrEnum
      6 -> return it is GradientCorner
      8 -> return it is GradientCorner
      9 -> return it is ScaleMode
      10 -> return it is ScaleMode
      11 -> return it is HorizontalAlignment
      12 -> return it is VerticalAlignment
      13 -> return it is ColorOrEnum
      14 -> return it is TextStyle
      15 -> return it is DisplayMode
      16 -> return it is HorizontalAlignment
      17 -> return it is VerticalAlignment
      18 -> return it is ColorOrEnum
      19 -> return it is TextStyle
      20 -> return it is DisplayMode
      21 -> return it is HorizontalAlignment
      22 -> return it is VerticalAlignment
      23 -> return it is DisplayMode
      24 -> return it is Orientation
      26 -> return it is HorizontalAlignment
      27 -> return it is VerticalAlignment
      28 -> return it is DisplayMode
      else -> return it is Orientation
    }
  }

  /**
   * For the checking kinds the argument is forced non-null with !!, so a null input throws instead
   * of returning false, and the Boolean comes back boxed as Any?.
   */
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return matches(p1!!)
      1 -> return matches(p1!!)
      2 -> return matches(p1!!)
      3 -> return matches(p1!!)
      4 -> return matches(p1!!)
      5 -> return matches(p1!!)
      6 -> return matches(p1!!)
      7 -> {
        // Kind 7 casts the input to String and compares it with each GradientCorner constant's
        // value in turn, returning the first constant that is equal. A string equal to
        // FARTHEST_SIDE's value fails three comparisons and then returns FARTHEST_SIDE. A string
        // that matches none returns null.
        val string = p1 as String
        if (string == GradientCorner.NEAREST_CORNER.value) { return GradientCorner.NEAREST_CORNER }
        if (string == GradientCorner.FARTHEST_CORNER.value) { return GradientCorner.FARTHEST_CORNER
            }
        if (string == GradientCorner.NEAREST_SIDE.value) { return GradientCorner.NEAREST_SIDE }
        if (string ==
            GradientCorner.FARTHEST_SIDE.value) { return GradientCorner.FARTHEST_SIDE }
        return null
      }

      8 -> return matches(p1!!)
      9 -> return matches(p1!!)
      10 -> return matches(p1!!)
      11 -> return matches(p1!!)
      12 -> return matches(p1!!)
      13 -> return matches(p1!!)
      14 -> return matches(p1!!)
      15 -> return matches(p1!!)
      16 -> return matches(p1!!)
      17 -> return matches(p1!!)
      18 -> return matches(p1!!)
      19 -> return matches(p1!!)
      20 -> return matches(p1!!)
      21 -> return matches(p1!!)
      22 -> return matches(p1!!)
      23 -> return matches(p1!!)
      24 -> return matches(p1!!)
      25 -> {
        // Kind 25 does the same lookup for Orientation, trying VERTICAL before HORIZONTAL and
        // returning null for any other string.
        val string = p1 as String
        if (string == Orientation.VERTICAL.value) { return Orientation.VERTICAL }
        if (string == Orientation.HORIZONTAL.value) { return Orientation.HORIZONTAL }
        return null
      }

      26 -> return matches(p1!!)
      27 -> return matches(p1!!)
      // Kind 28 tests DisplayMode. Kind 29 and any other kind without a branch fall to the else
      // line, which also calls matches and so tests Orientation.
      28 -> return matches(p1!!)
      else -> return matches(p1!!)
    }
  }

  /**
   * Thirty presets, one for each kind from 0 through 29, are built once and exposed as static
   * fields.
   */
  companion object {

    @JvmField
    val MATCHER_0 = ValueMatcher(0)

    @JvmField
    val MATCHER_1 = ValueMatcher(1)

    @JvmField
    val MATCHER_2 = ValueMatcher(2)

    @JvmField
    val MATCHER_3 = ValueMatcher(3)

    @JvmField
    val MATCHER_4 = ValueMatcher(4)

    @JvmField
    val MATCHER_5 = ValueMatcher(5)

    @JvmField
    val MATCHER_6 = ValueMatcher(6)

    /**
     * MATCHER_7 returns a GradientCorner or null rather than a Boolean, so its result is a lookup,
     * not a check.
     */
    @JvmField
    val MATCHER_7 = ValueMatcher(7)

    @JvmField
    val MATCHER_8 = ValueMatcher(8)

    @JvmField
    val MATCHER_9 = ValueMatcher(9)

    @JvmField
    val MATCHER_10 = ValueMatcher(10)

    @JvmField
    val MATCHER_11 = ValueMatcher(11)

    @JvmField
    val MATCHER_12 = ValueMatcher(12)

    @JvmField
    val MATCHER_13 = ValueMatcher(13)

    @JvmField
    val MATCHER_14 = ValueMatcher(14)

    @JvmField
    val MATCHER_15 = ValueMatcher(15)

    @JvmField
    val MATCHER_16 = ValueMatcher(16)

    @JvmField
    val MATCHER_17 = ValueMatcher(17)

    @JvmField
    val MATCHER_18 = ValueMatcher(18)

    @JvmField
    val MATCHER_19 = ValueMatcher(19)

    @JvmField
    val MATCHER_20 = ValueMatcher(20)

    @JvmField
    val MATCHER_21 = ValueMatcher(21)

    @JvmField
    val MATCHER_22 = ValueMatcher(22)

    @JvmField
    val MATCHER_23 = ValueMatcher(23)

    @JvmField
    val MATCHER_24 = ValueMatcher(24)

    /**
     * MATCHER_25 likewise returns an Orientation constant or null rather than a Boolean.
     */
    @JvmField
    val MATCHER_25 = ValueMatcher(25)

    @JvmField
    val MATCHER_26 = ValueMatcher(26)

    @JvmField
    val MATCHER_27 = ValueMatcher(27)

    @JvmField
    val MATCHER_28 = ValueMatcher(28)

    /**
     * MATCHER_29 has no branch of its own in either method, so it tests for Orientation exactly as
     * MATCHER_24 does.
     */
    @JvmField
    val MATCHER_29 = ValueMatcher(29)
  }
}
