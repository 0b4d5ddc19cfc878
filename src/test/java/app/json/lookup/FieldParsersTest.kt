/*
 * Calls the JSON field readers and the string-to-enum lookups directly on one-field objects. The
 * tests check the converted values, the defaults used for missing or invalid input, and the
 * exceptions thrown otherwise. Errors that a reader logs instead of throwing reach the errors list
 * through the ParsingContext callback, so a test can count them.
 */
package app.json.lookup

import android.net.Uri
import environment.ParsingContext
import expression.Expression
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldParsersTest {
    /**
     * JUnit makes a fresh instance for each test method, so each test starts with an empty list
     * and its counts cover only its own calls.
     */
    private val errors = mutableListOf<Exception>()
    private val env = ParsingContext { errors += it }

    /** Reads field "k" holding [value] (absent when null); an expression gives its value. */
    private fun read(parser: (String, JSONObject, ParsingContext) -> Any?, value: Any?): Any? =
        parser("k", JSONObject().put("k", value), env).let { if (it is Expression<*>) it.value else it }

    @Test
    fun readersConvertAndValidateEachKindOfValue() {
        // The number readers return Integer input as Long.
        assertEquals(5L, read(FieldParser.PARSER_13, 5))
        assertEquals(5L, read(FieldParser.PARSER_10, 5))
        assertEquals(1.5, read(FieldParser.PARSER_15, 1.5))
        assertEquals(Uri.parse("https://x.y/z"), read(FieldParser.PARSER_0, "https://x.y/z"))
        assertEquals("text", read(FieldParser2.stringParserZero, "text"))
        assertEquals(true, read(template.TemplateFieldParser.boolParser, true))
        assertEquals(3, read(template.TemplateFieldParser.enumExpressionParser, 3))
        // Enum readers match the lower-case JSON string to a constant: "sp" gives SP.
        assertEquals(ColorOrEnum.SP, read(FieldParser.PARSER_7, "sp"))
        assertEquals(DpUnit.SP, read(PropertyParser.readKeyUnit, "sp"))
        assertEquals(FontTemplate.DISPLAY, read(TemplateFieldParser.expressionEnumParser, "display"))
        assertEquals(Direction.RIGHT, read(FieldParsers.ParserTypeQ, "right"))
        assertEquals(ShapeType.CIRCLE, read(FieldReader.expressionFieldReader7, "circle"))
        assertEquals(ParsedEnum.PX, read(FieldParser2.expressionParserEighteen, "px"))
        assertTrue(read(FieldParser.PARSER_4, JSONObject()) is JsonValue)
        assertTrue(read(PropertyParser.readKeyOptional, JSONObject()) is Spacing)
        assertEquals(listOf(Alignment.STATE_CHANGE), read(FieldParsers.ParserTypeG, JSONArray().put("state_change")))
        // A list item that is not an object is dropped and logged.
        val list = read(TemplateFieldParser.listParser, JSONArray().put(JSONObject()).put("x")) as List<*>
        assertEquals(1, list.size)
        assertTrue(list[0] is ListItemTemplate)
        assertEquals(1, errors.size)
    }

    @Test
    fun missingOrInvalidFieldGivesTheDefaultOrThrows() {
        // A missing field gives the reader's shared default object itself, checked with assertSame
        // rather than against an equal copy.
        assertSame(TypeDefaults.DP_UNIT_DEFAULT, PropertyParser.readKeyUnit("k", JSONObject(), env))
        assertSame(ParserDefaults.defaultColor, FieldParsers.ParserTypeL("k", JSONObject(), env))
        // The value -3 fails the reader's check, and the reader returns the default instead of
        // throwing.
        assertSame(DefaultsHolder.FIRST_DEFAULT, FieldParser.PARSER_1("k", JSONObject().put("k", -3), env))
        // A number where a URI string is expected gives null.
        assertNull(read(FieldParser.PARSER_0, 5))
        // Of the four calls above, exactly two report an error through the context.
        assertEquals(2, errors.size)
        // A missing required field throws JSONException instead of being logged.
        assertThrows(JSONException::class.java) { FieldParser.PARSER_10("k", JSONObject(), env) }
        // A string where a boolean is required throws rather than being converted.
        assertThrows(JSONException::class.java) { read(template.TemplateFieldParser.boolParser, "yes") }
        assertThrows(JSONException::class.java) { read(FieldReader.stringFieldReader3, 5) }
    }

    @Test
    fun stringToEnumLookupsAndTypeChecks() {
        assertEquals(DpUnit.SP, ValueResolver.unitParser("sp"))
        // unitParser gives null for a string with no matching constant, such as "em".
        assertNull(ValueResolver.unitParser("em"))
        assertEquals(Side.TOP, ValueResolver.checkSideNode("top"))
        assertEquals(Transition.FADE, ValueResolver.transitionParser("fade"))
        assertEquals(GradientCorner.NEAREST_SIDE, ValueMatcher.MATCHER_7("nearest_side"))
        assertEquals(Orientation.VERTICAL, ValueMatcher.MATCHER_25("vertical"))
        // The check functions return whether the argument is of their type: true for an
        // Orientation, false for a Side.
        assertEquals(true, ValueMatcher.MATCHER_24(Orientation.HORIZONTAL))
        assertEquals(false, ValueResolver.checkDpUnitNode(Side.TOP))
        // The lookups accept neither null nor a non-string: null throws NullPointerException, and
        // an Int throws ClassCastException.
        assertThrows(NullPointerException::class.java) { ValueMatcher.MATCHER_0(null) }
        assertThrows(ClassCastException::class.java) { ValueResolver.unitParser(5) }
    }
}
