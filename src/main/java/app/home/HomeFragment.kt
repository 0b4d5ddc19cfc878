/*
 * Runs the home screen of the anti-theft app. It builds the view binding by hand, then builds a
 * popup menu of five detection modes with the stored "detect_mode" value preselected. It shows or
 * hides sections from remote config flags and sends each click to a listener object that gets this
 * fragment and an index. Two receivers are registered in onCreate and removed in onDestroy, one
 * for a pause-finish action and one for plug events. onResume shows whether
 * DontTouchMyPhoneService is running. powerMenu is created in setupViews, so setupListeners can
 * attach its item listener only after setupViews has built it.
 */
package app.home

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.lorvirio.donttouchmyphone.antithief.R
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.powermenu.CircularEffect
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.zipoapps.ads.PhShimmerBannerAdView
import base.BaseFragment
import premium.ResultHandler
import settings.AppPrefs
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeBinding
import feature.BindingClickListener
import listener.FragmentListener
import app.settings.listeners.ResultCallback
import helper.PermissionHelper
import androidx.viewbinding.ViewBindings
import java.util.Locale

class HomeFragment : BaseFragment<HomeBinding>() {

    /**
     * Built only when hostActivity is non-null, so it can stay null; every later use goes through
     * a safe call.
     */
    @JvmField var powerMenu: PowerMenu? = null
    /**
     * Created in setupViews with the permission list for the running API level and requestCode;
     * onRequestPermissionsResult hands results to it.
     */
    @JvmField var permissionHelper: PermissionHelper? = null
    /**
     * Assigned in onAttach from the host context; attaching to a host that does not implement
     * FragmentListener throws, so this is set once onAttach returns.
     */
    @JvmField var fragmentListener: FragmentListener? = null
    /**
     * Each receiver is created once per fragment instance, so the exact object registered in
     * onCreate is the one passed to unregisterReceiver in onDestroy.
     */
    val finishPauseReceiver = HomeAlertReceiver(this, 0)
    val powerReceiver = HomeAlertReceiver(this, 1)

    /**
     * Registered in setupViews and set back to null in onDestroyView, so it is only available
     * while a view exists.
     */
    var permissionLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Passed to PermissionHelper; onRequestPermissionsResult forwards every request code to it
     * without filtering.
     */
    val requestCode = 3000006

    companion object {
        /**
         * Fallback when "detect_mode" has never been stored, which makes mode 0, the first menu
         * item, the preselected one.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun isCharging(context: Context): Boolean {
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED only returns the
            // last broadcast intent and subscribes nothing, so nothing has to be unregistered.
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, filter)

            // With no sticky intent, plugged is null and none of the three comparisons match, so
            // the result is false; an EXTRA_PLUGGED of 0 (running on battery) also gives false.
            val plugged = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            return plugged == BatteryManager.BATTERY_PLUGGED_AC
                    || plugged == BatteryManager.BATTERY_PLUGGED_USB
                    || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): HomeBinding {
        val rootView = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // Every view of the layout is required; the first missing id is reported
        var id = R.id.mImgActive
        // The do-while(false) runs once and only serves as a block to break out of; each lookup
        // either yields its view or breaks with id still holding the failing id.
        missingId@ do {
            // A found view of the wrong type makes the as-cast throw ClassCastException instead of
            // breaking. Lookups whose result is not kept only check that the view is present;
            // HomeBinding receives just the views stored in vals.
            val imgActive = ViewBindings.findChildViewById<View>(rootView, id) as ImageView? ?: break@missingId
            id = R.id.mImgAdvanceSetting
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgFlash
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgIntruder
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgMode
            val imgMode = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageButton? ?: break@missingId
            id = R.id.mImgMusic
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgNextFlash
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgNextIntruder
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgNextVibration
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgPassword
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgRate
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgRemoveAds
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgSound
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mImgVibrate
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: break@missingId
            id = R.id.mTvActive
            val tvActive = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mTvChargerStatus
            val tvChargerStatus = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mTvIntruder
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mTvPassword
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mTvRate
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mTvRemoveAds
            ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: break@missingId
            id = R.id.mViewAd
            ViewBindings.findChildViewById<View>(rootView, id) as PhShimmerBannerAdView? ?: break@missingId
            id = R.id.mViewAdvanceSetting
            val viewAdvanceSetting = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewAnimTouchIt
            val animTouchIt = ViewBindings.findChildViewById<View>(rootView, id) as LottieAnimationView? ?: break@missingId
            id = R.id.mViewContent1
            val viewContent1 = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: break@missingId
            id = R.id.mViewContent2
            val viewContent2 = ViewBindings.findChildViewById<View>(rootView, id) as LinearLayout? ?: break@missingId
            id = R.id.mViewFlash
            val viewFlash = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewIntruder
            val viewIntruder = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewLine
            val viewLine = ViewBindings.findChildViewById<View>(rootView, id) as View? ?: break@missingId
            id = R.id.mViewLinePassword
            val viewLinePassword = ViewBindings.findChildViewById<View>(rootView, id) as View? ?: break@missingId
            id = R.id.mViewPassword
            val viewPassword = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewRate
            val viewRate = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewRemoveAds
            val viewRemoveAds = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewRingTone
            val viewRingTone = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewSound
            val viewSound = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewStart
            val viewStart = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            id = R.id.mViewVibrate
            val viewVibrate = ViewBindings.findChildViewById<View>(rootView, id) as RelativeLayout? ?: break@missingId
            // Reached only when every lookup succeeded; the root cast requires the layout's root
            // to be a ConstraintLayout, and the argument order must match HomeBinding's
            // constructor.
            return HomeBinding(
                rootView as ConstraintLayout,
                imgActive,
                imgMode,
                tvActive,
                tvChargerStatus,
                viewAdvanceSetting,
                animTouchIt,
                viewContent1,
                viewContent2,
                viewFlash,
                viewIntruder,
                viewLine,
                viewLinePassword,
                viewPassword,
                viewRate,
                viewRemoveAds,
                viewRingTone,
                viewSound,
                viewStart,
                viewVibrate
            )
        } while (false)
        // id names the lookup that broke out; if mTvRate were absent, id is R.id.mTvRate and its
        // full resource name goes into the message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupInitialState() {
        // No need to do anything
    }


    /**
     * Menu building needs the host activity for colors and the builder context; the permission,
     * remote config and launcher steps below run even when it is null.
     */
    override fun setupViews(view: View) {
        hostActivity?.let { context ->
                val color = ContextCompat.getColor(context, R.color.color_gray)
                val colorDrawable = ColorDrawable(color)

                // Preferences are opened lazily from the application instance under
                // "clap_setting"; updateChargerStatus repeats the same check, so either method can
                // run first.
                if (AppPrefs.preferences == null) {
                    AppPrefs.preferences = BaseApplication.instance.getSharedPreferences("clap_setting", Context.MODE_PRIVATE)
                }
                // mode is null only if preferences is still null; then no item compares equal and
                // none starts selected. A stored 2 marks the third item.
                val mode = AppPrefs.preferences?.getInt("detect_mode", DEFAULT_VALUE)

                // Item order defines the mapping: positions 0 to 4 correspond to detect_mode
                // values 0 to 4, matching the selection flags here and the mode == 4 check in
                // updateChargerStatus.
                powerMenu = PowerMenu.Builder(context)
                    .addItem(
                        PowerMenuItem(
                            String.format(Locale.getDefault(), "%s %s", "\uD83D\uDCF5", getString(R.string.string_home_feature_do_not_touch_phone)),
                            mode == 0
                        )
                    ) // add an item.
                    .addItem(
                        PowerMenuItem(
                            String.format(Locale.getDefault(), "%s %s", "\uD83D\uDC4F", getString(R.string.string_home_feature_find_phone_by_clap)),
                            mode == 1
                        )
                    )
                    .addItem(
                        PowerMenuItem(
                            String.format(Locale.getDefault(), "%s %s", "\uD83D\uDE19", getString(R.string.string_home_feature_find_phone_by_whistle)),
                            mode == 2
                        )
                    )
                    .addItem(
                        PowerMenuItem(
                            String.format(Locale.getDefault(), "%s %s", "\uD83E\uDD33", getString(R.string.string_home_feature_pocket)),
                            mode == 3
                        )
                    )
                    .addItem(
                        PowerMenuItem(
                            String.format(Locale.getDefault(), "%s %s", "\uD83D\uDD0C", getString(R.string.string_charger_detection)),
                            mode == 4
                        )
                    )
                    .setAutoDismiss(true)
                    .setHeaderView(R.layout.layout_menu_header)
                    .setLifecycleOwner(this)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                    .setCircularEffect(CircularEffect.BODY)
                    .setMenuRadius(10f)
                    .setMenuShadow(10f)
                    .setDivider(colorDrawable)
                    .setDividerHeight(1)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_text_content)) // specify item's text color.
                    .setTextSize(16) // specify item's text size.
                    .setTextGravity(Gravity.CENTER_HORIZONTAL) // specify item's gravity.
                    .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL)) // specify item's text Typeface.
                    .setSelectedTextColor(Color.WHITE)
                    .setMenuColor(Color.WHITE) // menu's background color.
                    .setSelectedMenuColor(ContextCompat.getColor(context, R.color.color_ffc34d))
                    .setPreferenceName(context.getString(R.string.string_home_feature_select))
                    .setInitializeRule(Lifecycle.Event.ON_CREATE, 0)
                    .build()
            }

        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so it is requested only there;
        // older devices get audio and camera alone.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA
            )
         } else {
             arrayOf(
                 Manifest.permission.RECORD_AUDIO,
                 Manifest.permission.CAMERA
             )
         }
        permissionHelper = PermissionHelper(this, permissions , requestCode)
        //chỉ hiển thị 1
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_home_screen_2")) {
            // Exactly one of the two content containers ends up visible; if remote config holds no
            // value for the flag, getBoolean yields false and viewContent1 is shown.
            binding?.viewContent2?.visibility = View.VISIBLE
            binding?.viewContent1?.visibility = View.GONE
        } else {
            binding?.viewContent2?.visibility = View.GONE
            binding?.viewContent1?.visibility = View.VISIBLE
        }

        // hiển thị function password
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_function_password")) {
            // The intruder, password and password-line views are toggled together, and viewRate is
            // shown only when they are hidden, so the two sets are never visible at once.
            binding?.viewIntruder?.visibility = View.VISIBLE
            binding?.viewPassword?.visibility = View.VISIBLE
            binding?.viewLinePassword?.visibility = View.VISIBLE
            binding?.viewRate?.visibility = View.GONE
        } else {
            binding?.viewIntruder?.visibility = View.GONE
            binding?.viewPassword?.visibility = View.GONE
            binding?.viewLinePassword?.visibility = View.GONE
            binding?.viewRate?.visibility = View.VISIBLE
        }

        // The charger label is refreshed on every view creation, because the binding is new each
        // time and would otherwise keep the layout's default text and visibility.
        updateChargerStatus()
        // This runs again on each view creation; since onDestroyView clears the field, the
        // launcher held here always belongs to the current view.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)
    }

    /**
     * Each HomeClickListener gets this fragment and an index; the indices 0 to 9 are used once
     * each across the views below, with 1 going to imgMode.
     */
    override fun setupListeners() {
        //remove ads
        binding?.viewRemoveAds?.setOnClickListener(HomeClickListener(this, 0))

        //rate
        binding?.viewRate?.setOnClickListener(HomeClickListener(this, 2))

        //vibrate alert
        binding?.viewVibrate?.setOnClickListener(HomeClickListener(this, 3))

        //flash alert
        binding?.viewFlash?.setOnClickListener(HomeClickListener(this, 4))

        //ringtone
        binding?.viewRingTone?.setOnClickListener(HomeClickListener(this, 5))

        //sound alert
        binding?.viewSound?.setOnClickListener(HomeClickListener(this, 6))

        //to setting
        binding?.viewAdvanceSetting?.setOnClickListener(HomeClickListener(this, 7))

        // Inside let, it is the non-null binding, so no safe calls are needed; viewStart's
        // listener also receives the binding itself.
        binding?.let {
            //intruder
            it.viewIntruder.setOnClickListener(HomeClickListener(this, 8))
            //password
            it.viewPassword.setOnClickListener(HomeClickListener(this, 9))
            it.viewStart.setOnClickListener(BindingClickListener(1, this, it))
        }

        //change mode alert
        binding?.imgMode?.setOnClickListener(HomeClickListener(this, 1))

        // Item clicks go to a callback built with this fragment and 3; if powerMenu was never
        // built, no listener is attached.
        powerMenu?.setOnMenuItemClickListener(com.google.firebase.components.DispatchCallback(this, 3))
    }

    /**
     * Returns false when there is no host activity; otherwise it checks whether
     * DontTouchMyPhoneService appears in the running-service list.
     */
    fun isServiceRunning(): Boolean {
        hostActivity?.let {
            val activityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)

            // Fully qualified class names are compared, so only this exact service class counts as
            // running.
            val serviceClassNames = runningServices?.map { serviceInfo -> serviceInfo.service.className }

            return serviceClassNames?.contains(DontTouchMyPhoneService::class.java.name) ?: false
        }
        return false
    }

    /**
     * The label text follows the current plug state, while its visibility depends only on the
     * stored mode; nothing happens when baseActivity is null.
     */
    fun updateChargerStatus() {
        baseActivity?.let { activity ->
            if (isCharging(activity)) {
                binding?.tvChargerStatus?.text = getString(R.string.string_charger_detection_charging)
            } else {
                binding?.tvChargerStatus?.text = getString(R.string.string_charger_detection_connection)
            }
            if (AppPrefs.preferences == null) {
                AppPrefs.preferences = BaseApplication.instance.getSharedPreferences("clap_setting", Context.MODE_PRIVATE)
            }
            val mode = AppPrefs.preferences?.getInt("detect_mode", DEFAULT_VALUE)
            // 4 is the fifth menu entry, charger detection, so the label is shown only while that
            // mode is selected; any other value, or null, hides it.
            if (mode == 4) {
                binding?.tvChargerStatus?.visibility = View.VISIBLE
            }
            else binding?.tvChargerStatus?.visibility = View.GONE
        }
    }

    /**
     * Casting the host context here lets the rest of the fragment use fragmentListener without
     * checking its type again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is FragmentListener) {
            throw RuntimeException(" must implement FragmentEvent")
        } else {
            fragmentListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentFilterPause = IntentFilter()
        intentFilterPause.addAction("action_finish_pause")
        // The pause action is accepted only from this app; if hostActivity is null at this point,
        // the receiver is never registered.
        hostActivity?.let {
            it.registerReceiver(finishPauseReceiver, intentFilterPause, Context.RECEIVER_NOT_EXPORTED)
        }

        val intentFilterPower = IntentFilter()
        intentFilterPower.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilterPower.addAction(Intent.ACTION_POWER_DISCONNECTED)
        hostActivity?.let {
            // Power connected and disconnected are system broadcasts, so this receiver is
            // registered as exported.
            it.registerReceiver(powerReceiver, intentFilterPower, Context.RECEIVER_EXPORTED)
        }
    }

    override fun onDestroyView() {
        // The launcher and menu are tied to the view being torn down, so they are released before
        // the base class clears the view.
        permissionLauncher = null
        // The looping hint animation is stopped before its view goes away; onResume starts it
        // again on the next view.
        binding?.animTouchIt?.cancelAnimation()
        powerMenu?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both receivers are unregistered against the same host activity they were registered on
        // in onCreate, so a view recreated from the back stack keeps them.
        hostActivity?.unregisterReceiver(finishPauseReceiver)
        hostActivity?.unregisterReceiver(powerReceiver)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results reach the helper only through this override; without it, PermissionHelper would
        // never see what the user granted.
        permissionHelper?.handleResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Service state is read again on every resume, so the button reflects a service that was
        // started or stopped while the screen was away.
        binding?.imgActive?.isSelected = isServiceRunning()
        // When the service is running, the button is selected, the text becomes "tap to
        // deactivate" and the touch hint is hidden; otherwise the reverse applies.
        if (binding?.imgActive?.isSelected == true) {
            binding?.tvActive?.text = getString(R.string.string_home_tap_to_deactivate)
            binding?.animTouchIt?.visibility = View.GONE
        } else {
            binding?.tvActive?.text = getText(R.string.string_home_tap_to_active)
            binding?.animTouchIt?.visibility = View.VISIBLE
        }
        // Premium status is checked on each resume, so a purchase made elsewhere hides the
        // remove-ads row as soon as the user returns.
        binding?.viewRemoveAds?.visibility = if (ResultHandler.getInstance().isPremium()) View.GONE else View.VISIBLE
        // playAnimation is called in both branches, including when the animation view was just set
        // to GONE.
        binding?.animTouchIt?.playAnimation()
        super.onResume()
    }
}
