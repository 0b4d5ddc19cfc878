/*
 * Confirmation screen shown while protection is being started. setupContent starts
 * DontTouchMyPhoneService with data_is_running set, writes a mode-specific title from the
 * clap_setting preferences, starts an 11-second ActionCountDownTimer, and registers a broadcast
 * receiver held by a ReceiverHelper. onDestroy undoes that work by unregistering through the
 * helper and cancelling the timer; both are null-checked because they are only assigned in
 * setupContent. stopServiceAndFinish stops the service when it is running and closes the screen in
 * every case.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.start;

import prefs.PrefsProvider;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import params.DefaultParams;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.zipoapps.ads.PhShimmerBannerAdView;

import g0.ReceiverCompat;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.Locale;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityStartBinding;

import ui.dialogs.ActionCountDownTimer;

import task.ConfirmExitRunnable;

import a4.ReceiverHelper;

import a4.HelperReceiver;

import v4.ActionClickListener;

import settings.AppPrefs;

import s.NoBackAction;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivity extends BaseActivity {
   /**
    * Assigned in setupContent and null before that, which is why the registration step and
    * onDestroy both test it.
    */
   public ReceiverHelper receiverHelper;
   /**
    * Kept so onDestroy can cancel it. CountDownTimer.cancel stops any further onTick and onFinish
    * callbacks.
    */
   public ActionCountDownTimer countDownTimer;
   public static final int defaultMode = 0;
   /**
    * Timeout in seconds. setupContent multiplies it by 1000, so 11 becomes 11000 ms for the timer.
    */
   public final long timeoutSeconds = 11L;

   @Override
   public final ViewBinding createBinding() {
      View inflate = this.getLayoutInflater().inflate(R.layout.activity_start, null, false);
      // missingId names the child currently being checked, so the first absent view appears in the
      // exception. mTvFeature, mViewAd and view_content must exist, but only the root, the two
      // buttons, mTvTime and mTvTitle are passed to the binding.
      int missingId = R.id.mImgCancel;
      AppCompatTextView imgCancel = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mImgCancel);
      if (imgCancel != null) {
         missingId = R.id.mImgOk;
         AppCompatTextView imgOk = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mImgOk);
         if (imgOk != null) {
            missingId = R.id.mTvFeature;
            AppCompatTextView tvFeature = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvFeature);
            if (tvFeature != null) {
               missingId = R.id.mTvTime;
               TextView tvTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.mTvTime);
               if (tvTime != null) {
                  missingId = R.id.mTvTitle;
                  AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvTitle);
                  if (tvTitle != null) {
                     missingId = R.id.mViewAd;
                     PhShimmerBannerAdView adView = (PhShimmerBannerAdView)ViewBindings.findChildViewById(inflate, R.id.mViewAd);
                     if (adView != null) {
                        missingId = R.id.view_content;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.view_content) != null) {
                           return new ActivityStartBinding((ConstraintLayout)inflate, imgCancel, imgOk, tvTime, tvTitle);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = inflate.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupToolbar() {
      // Secure content blocks screenshots of this screen.
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
   }

   @Override
   public final void bindViews() {
   }

   @Override
   public final void setupListeners() {
      // Back handling uses SCREEN_EXIT. The cancel and OK buttons both get an ActionClickListener,
      // told apart by the values 0 and 1.
      BaseActivity.setBackAction(this, NoBackAction.SCREEN_EXIT);
      ActivityStartBinding binding = (ActivityStartBinding)this.getBinding();
      ActionClickListener listenerSkip = new ActionClickListener(this, 0);
      binding.imgCancel.setOnClickListener(listenerSkip);
      ActionClickListener listenerOk = new ActionClickListener(this, 1);
      binding.imgOk.setOnClickListener(listenerOk);
   }

   @Override
   public final void setupContent() {
      Intent startIntent = new Intent(this, DontTouchMyPhoneService.class);
      try {
         // The extra is put on the intent before each start attempt. If startForegroundService
         // throws, startService is tried with the same intent, and a second failure is only
         // printed.
         startIntent.putExtra("data_is_running", true);
         this.startForegroundService(startIntent);
      } catch (Exception e) {
         e.printStackTrace();

         try {
            startIntent.putExtra("data_is_running", true);
            this.startService(startIntent);
         } catch (Exception e1) {
            e1.printStackTrace();
         }
      }

      // The helper is built with this activity, then given its callback and a HelperReceiver that
      // refers back to it. The receiver has to be set before the registration at the end of this
      // method, which skips registering when it is null.
      ReceiverHelper helper = new ReceiverHelper(this);
      this.receiverHelper = helper;
      helper.callback = new ConfirmExitRunnable(this, 2);
      helper.receiver = new HelperReceiver(helper);

      ActivityStartBinding binding = (ActivityStartBinding)this.getBinding();
      // Button text joins the platform OK string and the exit title as "OK, <exit title>" in the
      // default locale.
      String okText = String.format(Locale.getDefault(), "%s, %s",
            Arrays.copyOf(new Object[]{this.getString(android.R.string.ok), this.getString(R.string.string_home_exit_title)}, 2));
      Intrinsics.checkNotNullExpressionValue(okText, "format(...)");
      binding.imgOk.setText((CharSequence)okText);
      Intent intent = this.getIntent();
      if (intent != null) {
         intent.hasExtra("data");
      }

      // Preferences are loaded lazily from the clap_setting file when AppPrefs has none yet, so
      // this screen does not depend on earlier initialisation of AppPrefs.
      if (AppPrefs.preferences == null) {
         BaseApplication app = BaseApplication.instance;
         AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
      }

      SharedPreferences prefs = AppPrefs.preferences;
      // mode stays null if preferences are still null; then no branch matches and tvTitle keeps
      // its layout text. A missing detect_mode key reads as 0 and shows the mode-0 text.
      Integer mode = null;
      if (prefs != null) {
         mode = prefs.getInt("detect_mode", 0);
      }

      String titleText;
      // Modes 0, 1 and 2 share the prefix character and the do-not-touch title line and differ
      // only in the second line. Mode 3 uses the pocket title. Mode 4 has no prefix and starts
      // with the custom-sound line.
      if (mode != null && mode == 0) {
         ActivityStartBinding titleBinding = (ActivityStartBinding)this.getBinding();
         titleText = String.format(Locale.getDefault(), "\ud83d\udd12%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_discover_mode_do_not_touch_title),
               this.getString(R.string.string_discover_mode_do_not_touch_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
         titleBinding.tvTitle.setText((CharSequence)titleText);
      } else if (mode != null && mode == 1) {
         ActivityStartBinding titleBinding = (ActivityStartBinding)this.getBinding();
         titleText = String.format(Locale.getDefault(), "\ud83d\udd12%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_discover_mode_do_not_touch_title),
               this.getString(R.string.string_discover_mode_clap_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
         titleBinding.tvTitle.setText((CharSequence)titleText);
      } else if (mode != null && mode == 2) {
         ActivityStartBinding titleBinding = (ActivityStartBinding)this.getBinding();
         titleText = String.format(Locale.getDefault(), "\ud83d\udd12%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_discover_mode_do_not_touch_title),
               this.getString(R.string.string_discover_mode_whistle_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
         titleBinding.tvTitle.setText((CharSequence)titleText);
      } else if (mode != null && mode == 3) {
         ActivityStartBinding titleBinding = (ActivityStartBinding)this.getBinding();
         titleText = String.format(Locale.getDefault(), "\ud83d\udd12%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_discover_mode_pocket_title),
               this.getString(R.string.string_discover_mode_pocket_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
         titleBinding.tvTitle.setText((CharSequence)titleText);
      } else if (mode != null && mode == 4) {
         ActivityStartBinding titleBinding = (ActivityStartBinding)this.getBinding();
         titleText = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_custom_sound_put),
               this.getString(R.string.string_how_to_use_charger_detection_4)}, 2));
         Intrinsics.checkNotNullExpressionValue(titleText, "format(...)");
         titleBinding.tvTitle.setText((CharSequence)titleText);
      }

      // 11 × 1000 = 11000 ms. The timer is stored in countDownTimer before start so onDestroy can
      // always reach it.
      ActionCountDownTimer timer = new ActionCountDownTimer(this.timeoutSeconds * (long)1000, this, 3);
      this.countDownTimer = timer;
      timer.start();
      // Registration happens only when the helper, its receiver and its context are all non-null,
      // using the helper's own filter. RECEIVER_EXPORTED lets broadcasts from other apps reach the
      // receiver.
      ReceiverHelper registered = this.receiverHelper;
      if (registered != null) {
         HelperReceiver receiver = registered.receiver;
         if (receiver != null) {
            Context context = registered.context;
            if (context != null) {
               ReceiverCompat.registerReceiver(context, receiver, registered.filter, Context.RECEIVER_EXPORTED);
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      // Unregistering goes through the helper, which owns the receiver and the context it was
      // registered with.
      ReceiverHelper helper = this.receiverHelper;
      if (helper != null) {
         helper.unregister();
      }

      // Cancelling stops pending timer callbacks from firing after the activity is destroyed.
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      super.onDestroy();
   }

   public final void stopServiceAndFinish() {
      // BaseActivity.params is shared static state and is refreshed before the service check.
      DefaultParams logger = BaseActivity.params;
      logger.refresh();
      // The service is stopped only when isServiceRunning reports it running. An exception from
      // stopService is passed to a_2.z together with params.
      if (this.isServiceRunning(this)) {
         try {
            this.stopService(new Intent(this, DontTouchMyPhoneService.class));
         } catch (Exception e) {
            com.google.android.gms.internal.measurement.a_2.z(logger, e);
         }
      }

      // finish runs in every case: whether the service was not running, was stopped, or failed to
      // stop.
      this.finish();
   }
}
