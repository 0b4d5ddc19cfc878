/*
 * Drives two descriptor lookups through DispatchLambda using a fake TypeDescriptor. In that
 * descriptor, element i is named "p" plus i and carries a JsonNames annotation holding the i-th
 * array of alternative names.
 */
package app.startup

import app.serialization.core.EncodingException
import app.serialization.descriptors.TypeDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchLambdaTest {
    private fun descriptor(vararg names: Array<String>) = object : TypeDescriptor {
        override fun elementCount() = names.size
        override fun elementName(index: Int) = "p$index"
        override fun elementAnnotations(index: Int): List<Any> = listOf(JsonNames(*names[index]))
    }

    @Test
    fun alternativeNamesMapToTheirElementAndRepeatsAreRefused() {
        // Kind 14 maps each alternative name to the index of the element that declares it, so "a"
        // and "b" both map to 0.
        assertEquals(mapOf("a" to 0, "b" to 0, "c" to 1),
            DispatchLambda(14, descriptor(arrayOf("a", "b"), arrayOf("c")), Json).invoke())
        val error = assertThrows(EncodingException::class.java) {
            // When two elements declare the same alternative name, the lookup throws
            // EncodingException naming both properties.
            DispatchLambda(14, descriptor(arrayOf("a"), arrayOf("a")), Json).invoke()
        }
        assertTrue(error.message!!.startsWith("The suggested name 'a' for property p1 is already one of the names for property p0"))
    }

    @Test
    fun elementNamesAreListedInOrder() {
        // Kind 15 returns the element names as an array in index order.
        val names = DispatchLambda(15, descriptor(arrayOf("a"), arrayOf("b")), Any()).invoke() as Array<*>
        assertEquals(listOf("p0", "p1"), names.toList())
    }
}
