// Stand-in for kotlinx.coroutines' internal default key selector of distinctUntilChanged (the value itself).
package com.zipoapps.blytics

object d_2 {
    @JvmField
    val n: (Any?) -> Any? = { it }
}
