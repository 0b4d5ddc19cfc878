package app.ads

import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.suspendCancellableCoroutine

/** Initializes AdMob and suspends until [MobileAdsInitListener] resumes with the outcome. */
suspend fun DividerTemplate.initMobileAds(): Any? =
    suspendCancellableCoroutine { cont ->
        MobileAds.initialize(application, MobileAdsInitListener(cont))
    }
