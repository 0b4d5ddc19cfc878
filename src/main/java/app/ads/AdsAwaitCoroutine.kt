/*
 * Awaits checkConsent for the given DividerTemplate in a child async coroutine, then returns a
 * unit SuccessResult.
 */
package app.ads

import com.zipoapps.premiumhelper.util.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.awaitAds(sub: DividerTemplate): SuccessResult<Unit> {
    awaitAll(
        async { sub.checkConsent() }
    )
    return SuccessResult(Unit)
}
