/*
 * Robolectric tests of ad start-up and the shimmer ad container. The first runs loadAds off the
 * main thread while pumping the main looper, checks the mediation provider the SDK ends up with,
 * and checks that awaitAds waits until the manager's initializationState turns true. The second
 * uses TestAdView to see what the container shows while a load runs and afterwards, how its
 * minimum height is settled on layout, and that the banner view placed in a screen hides without
 * loading.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.initialization.InitializationStatus
import com.zipoapps.ads.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.util.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import performance.PerformanceTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsStartupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The bundle supplies test_advertising_ids to the configuration the manager is built on.
     */
    private val manager = DividerTemplate(app, Configuration(PremiumHelperConfiguration(
        Activity::class.java, Activity::class.java, null, 0, null, null, null, null, null, false, true, false, null,
        Bundle().apply { putStringArray("test_advertising_ids", arrayOf("X")) }, HashMap())))

    /** An ad container whose load gives [ad]; it notes the placeholder shown meanwhile. */
    private class TestAdView(private val ad: View?) : ShimmerAdView(RuntimeEnvironment.getApplication()) {
        // Stays -1 until loadAdView runs, so a test can tell the load happened.
        var placeholderHeight = -1
        var shimmering = false
        override suspend fun loadAdView(listener: Any?): View? {
            // Runs while the placeholder is still the only child, so its background and height are
            // checked mid-load.
            val placeholder = getChildAt(0)
            assertTrue(placeholder.background is ColorDrawable)
            placeholderHeight = placeholder.layoutParams.height
            shimmering = shimmerDrawable.e.isStarted
            return ad
        }
    }

    @Test
    fun adSdkStartUp() {
        // The load runs on Default while this thread idles the main looper every 5 ms, so work the
        // load queues on the main thread gets done until it completes.
        val loading = CoroutineScope(Dispatchers.Default).async { loadAds(manager) }
        while (!loading.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(SuccessResult(Unit), loading.getCompleted())
        // After start-up the SDK is set to the "max" mediation provider.
        assertEquals("max", AppLovinSdk.getInstance(AppLovinSdkSettings(app), app).mediationProvider)
        runBlocking {
            assertTrue(manager.initMobileAds() is InitializationStatus)
            // awaitAds is started and given one yield; it must still be waiting until
            // initializationState is set to true, then it ends in success.
            val waiting = async { awaitAds(manager) }
            yield()
            assertFalse(waiting.isCompleted)
            manager.initializationState.value = true
            assertEquals(SuccessResult(Unit), waiting.await())
        }
    }

    @Test
    fun shimmerContainerShowsTheLoadedViewOrHides() {
        val ad = TextView(app)
        val loaded = TestAdView(ad).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            minHeight = 50
            minimumHeight = 90
        }
        // The tracker can be null before any load, so a missing count starts from 0.
        val loadsBefore = PerformanceTracker.instance?.adLoadCount ?: 0
        runBlocking { loaded.loadShimmer() }
        // The placeholder took its height from minimumHeight 90, not from minHeight 50.
        assertEquals(90, loaded.placeholderHeight)
        assertTrue(loaded.shimmering)
        // After loading, the ad is the only child, the container stays visible and the flag read
        // during loading is false again.
        assertEquals(1, loaded.childCount)
        assertSame(ad, loaded.getChildAt(0))
        assertEquals(View.VISIBLE, loaded.visibility)
        assertFalse(loaded.shimmerDrawable.e.isStarted)
        // The finished load counts once in adLoadCount.
        assertEquals(loadsBefore + 1, PerformanceTracker.instance!!.adLoadCount)

        // First layout of a non-premium wrap_content banner keeps the larger minimum height, once.
        loaded.minHeight = 120
        loaded.minimumHeight = 50
        loaded.layout(0, 0, 100, 100)
        assertEquals(120, loaded.minimumHeight)
        loaded.minHeight = 200
        loaded.layout(0, 0, 100, 101)
        assertEquals(120, loaded.minimumHeight)

        // The banner stand-in, attached in a screen, loads no ad and hides.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set as the activity's content and idled so the work it does on attach runs before the
        // checks.
        val banner = PhShimmerBannerAdView(activity, null)
        activity.setContentView(banner)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner.visibility)
        assertEquals(0, banner.childCount)
    }
}
