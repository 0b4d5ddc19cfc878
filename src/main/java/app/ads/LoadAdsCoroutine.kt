/*
 * Awaits loadAd in a child async coroutine, handing it that child's own scope, then returns a unit
 * SuccessResult.
 */
package app.ads

import com.zipoapps.premiumhelper.util.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadAds(sub: DividerTemplate): SuccessResult<Unit> {
    awaitAll(
        async { loadAd(sub, this) }
    )
    return SuccessResult(Unit)
}
