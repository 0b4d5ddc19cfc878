/*
 * Sets AppLovin privacy flags, builds settings and an SDK instance with MAX mediation, then
 * suspends until the initialization callback resumes the continuation handed to
 * CacheableReplacementCompanion. Only after that does it resume the continuation created by loadAd
 * with a unit SuccessResult, so loadAd's caller stays suspended through the whole setup.
 */
package app.ads

import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.zipoapps.premiumhelper.util.SuccessResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun initSdk(sub: DividerTemplate, requestHandle: CancellableContinuation<Any?>): Unit {
    val ctx = sub.application

    AppLovinPrivacySettings.setHasUserConsent(true, ctx)
    AppLovinPrivacySettings.setIsAgeRestrictedUser(false, ctx)

    val settings = AppLovinSdkSettings(ctx).apply {
        // Test advertising ids come only from the debug data; when it or the array is null, the
        // settings keep their defaults.
        sub.configuration.appConfig.getDebugData()?.getStringArray("test_advertising_ids")
            ?.let { testDeviceAdvertisingIds = it.toList() }
    }
    val sdk = AppLovinSdk.getInstance(settings, ctx).apply {
        mediationProvider = AppLovinMediationProvider.MAX
    }

    // Waits for the AppLovin initialization callback.
    suspendCoroutine<Unit> { cont ->
        sdk.initializeSdk(CacheableReplacementCompanion(sub, cont))
    }

    // The loadAd continuation is resumed only while still active, so a cancelled wait is not
    // resumed.
    withContext(Dispatchers.IO) {
        if (requestHandle.isActive) {
            requestHandle.resume(SuccessResult(Unit))
        }
    }
}
