// Stand-in for the ad library's AdMob initialisation callback: resumes the waiting caller with the status.
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MobileAdsInitListener(val cont: CancellableContinuation<Any?>) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (cont.isActive) cont.resume(status)
    }
}
