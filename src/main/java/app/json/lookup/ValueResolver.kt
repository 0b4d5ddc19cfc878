/*
 * Turns a value into a result chosen by the fixed index each shared instance carries. Three kinds
 * of instance parse a string into an enum-like constant: index 0 gives a DpUnit, 3 gives a Side,
 * and 29 or any index outside 0-28 gives a Transition. Each of these returns null when the string
 * matches no constant's value. Indices 1, 2 and 4-28 go through matchType and return a Boolean
 * type test, boxed as Any?. The instances are stateless.
 */
package app.json.lookup

import kotlin.jvm.internal.Lambda

/**
 * Function object whose behaviour is selected by [index]: some instances parse
 * a string into a [DpUnit], [Side] or [Transition] constant (null when no
 * constant's value matches), the others test the type of their argument.
 *
 * Use the pre-allocated companion constants instead of creating new
 * [ValueResolver] instances.
 */
public class ValueResolver(private val index: Int) : Lambda<Any?>(1), (Any) -> Any? {

    /**
     * The index, not the name, decides the behaviour. For example, checkSideNode (3) parses a Side
     * string rather than testing a type, and transitionParser (29) takes the else arm of invoke.
     */
    public companion object {
        public val unitParser: ValueResolver = ValueResolver(0)
        public val checkSideOfNode: ValueResolver = ValueResolver(1)
        public val checkShapeTypeNode: ValueResolver = ValueResolver(2)
        public val checkSideNode: ValueResolver = ValueResolver(3)
        public val checkSideAltNode: ValueResolver = ValueResolver(4)
        public val checkShapeTypeAltNode: ValueResolver = ValueResolver(5)
        public val checkDirectionNode: ValueResolver = ValueResolver(6)
        public val checkFitNode: ValueResolver = ValueResolver(7)
        public val checkBorderNode: ValueResolver = ValueResolver(8)
        public val checkDpUnitNode: ValueResolver = ValueResolver(9)
        public val checkSizeTypeNode: ValueResolver = ValueResolver(10)
        public val checkDirectionAltNode: ValueResolver = ValueResolver(11)
        public val checkFitAltNode: ValueResolver = ValueResolver(12)
        public val checkBorderAltNode: ValueResolver = ValueResolver(13)
        public val checkDpUnitAltNode: ValueResolver = ValueResolver(14)
        public val checkSizeTypeAltNode: ValueResolver = ValueResolver(15)
        public val checkDirectionAlt2Node: ValueResolver = ValueResolver(16)
        public val checkFitAlt2Node: ValueResolver = ValueResolver(17)
        public val checkLayoutTemplateNode: ValueResolver = ValueResolver(18)
        public val checkBorderAlt2Node: ValueResolver = ValueResolver(19)
        public val checkDirectionAlt3Node: ValueResolver = ValueResolver(20)
        public val checkFitAlt3Node: ValueResolver = ValueResolver(21)
        public val checkLayoutTemplateAltNode: ValueResolver = ValueResolver(22)
        public val checkBorderAlt3Node: ValueResolver = ValueResolver(23)
        public val checkDpUnitAlt2Node: ValueResolver = ValueResolver(24)
        public val checkDpUnitAlt3Node: ValueResolver = ValueResolver(25)
        public val checkDirectionAlt4Node: ValueResolver = ValueResolver(26)
        public val checkFitAlt4Node: ValueResolver = ValueResolver(27)
        public val checkNodeKind28: ValueResolver = ValueResolver(28)
        public val transitionParser: ValueResolver = ValueResolver(29)
    }

    /**
     * Called only from invoke, for indices 1, 2 and 4-28. It uses an `is` check, so subclasses of
     * the named type also match. For example, index 9 returns true for DpUnit.SP and false for a
     * String.
     */
    public fun matchType(value: Any): Boolean = when (index) {
            1 -> value is Side
            2 -> value is ShapeType
            4 -> value is Side
            5 -> value is ShapeType
            6 -> value is Direction
            7 -> value is Fit
            8 -> value is BorderTemplate
            9 -> value is DpUnit
            10 -> value is SizeType
            11 -> value is Direction
            12 -> value is Fit
            13 -> value is BorderTemplate
            14 -> value is DpUnit
            15 -> value is SizeType
            16 -> value is Direction
            17 -> value is Fit
            18 -> value is LayoutTemplate
            19 -> value is BorderTemplate
            20 -> value is Direction
            21 -> value is Fit
            22 -> value is LayoutTemplate
            23 -> value is BorderTemplate
            24 -> value is DpUnit
            25 -> value is DpUnit
            26 -> value is Direction
            27 -> value is Fit
            28 -> value is BorderTemplate
            else -> value is BorderTemplate
    }

    public override operator fun invoke(value: Any): Any? = when (index) {
        // Each branch is compared to the string with equals, and the first match wins. A string
        // such as "dp" returns DP only if it equals DP.value, and an unknown string returns null.
        // A non-String argument makes the cast throw ClassCastException.
        0 -> (value as String).let {
                when (it) {
                    DpUnit.DP.value -> DpUnit.DP
                    DpUnit.SP.value -> DpUnit.SP
                    DpUnit.PX.value -> DpUnit.PX
                    else -> null
                }
            }
            // The Boolean from matchType comes back as Any?, so callers of these indices receive a
            // boxed Boolean rather than a constant.
            1 -> matchType(value)
            2 -> matchType(value)
            // Index 3 parses to LEFT, TOP, RIGHT or BOTTOM by comparing each constant's value in
            // that order, and returns null when none match.
            3 -> (value as String).let {
                when (it) {
                    Side.LEFT.value -> Side.LEFT
                    Side.TOP.value -> Side.TOP
                    Side.RIGHT.value -> Side.RIGHT
                    Side.BOTTOM.value -> Side.BOTTOM
                    else -> null
                }
            }
            4 -> matchType(value)
            5 -> matchType(value)
            6 -> matchType(value)
            7 -> matchType(value)
            8 -> matchType(value)
            9 -> matchType(value)
            10 -> matchType(value)
            11 -> matchType(value)
            12 -> matchType(value)
            13 -> matchType(value)
            14 -> matchType(value)
            15 -> matchType(value)
            16 -> matchType(value)
            17 -> matchType(value)
            18 -> matchType(value)
            19 -> matchType(value)
            20 -> matchType(value)
            21 -> matchType(value)
            22 -> matchType(value)
            23 -> matchType(value)
            24 -> matchType(value)
            25 -> matchType(value)
            26 -> matchType(value)
            27 -> matchType(value)
            28 -> matchType(value)
            else -> (value as String).let {
                // This arm runs for index 29 and any index outside 0-28. It returns SLIDE, FADE or
                // NONE when the string equals that constant's value, and null otherwise.
                when (it) {
                    Transition.SLIDE.value -> Transition.SLIDE
                    Transition.FADE.value -> Transition.FADE
                    Transition.NONE.value -> Transition.NONE
                    else -> null
                }
            }
    }
}
