// Stand-in for the ad library's AppLovin initialisation callback: resumes the waiting start-up.
package app.ads

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CacheableReplacementCompanion(val manager: DividerTemplate, val cont: Continuation<Unit>) :
    AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        cont.resume(Unit)
    }
}
