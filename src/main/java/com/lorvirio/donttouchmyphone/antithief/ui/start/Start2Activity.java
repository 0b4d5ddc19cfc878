/*
 * Screen shown once a detection mode is switched on. setupContent starts DontTouchMyPhoneService,
 * plays the Lottie animation, and fills the title and content text from the stored detect_mode
 * value (0 to 4). A DetectionScreenReceiver listens for the begin-detect and finish-pause actions
 * from onCreate until onDestroy. createBinding, setupListeners and setupContent override
 * BaseActivity hooks. onDestroy casts getBinding to pause the animation, so it relies on
 * createBinding having produced a binding.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.start;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.DetectionScreenReceiver;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;
import com.zipoapps.ads.PhShimmerBannerAdView;

import g0.ReceiverCompat;

import androidx.viewbinding.ViewBinding;

import ia.DetectionControl;

import java.util.Arrays;
import java.util.Locale;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.ActivityStart2Binding;

import u3.StopClickListener;

import settings.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import s.NoBackAction;

public final class Start2Activity extends BaseActivity implements DetectionControl {
   public boolean isRunning;

   /**
    * Built when the activity is constructed, so the same instance is registered in onCreate and
    * unregistered in onDestroy. Unregistering an instance that was never registered would throw
    * IllegalArgumentException.
    */
   public final DetectionScreenReceiver receiver = new DetectionScreenReceiver(this, 4);

   @Override
   public final ViewBinding createBinding() {
      // Inflated with no parent and attachToRoot false, so the root ConstraintLayout becomes the
      // binding's root view.
      View inflate = this.getLayoutInflater().inflate(R.layout.activity_start_2, null, false);
      // missingId always holds the ID of the view being looked up, so a null lookup makes the
      // exception name that view. For example, if mTvContent is absent, the chain stops there and
      // the message names mTvContent.
      int missingId = R.id.mLottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.mLottieAnimationView);
      if (lottieAnimationView != null) {
         missingId = R.id.mTvBackToHome;
         AppCompatTextView tvBackToHome = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvBackToHome);
         if (tvBackToHome != null) {
            missingId = R.id.mTvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvContent);
            if (tvContent != null) {
               missingId = R.id.mTvTitle;
               AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.mTvTitle);
               if (tvTitle != null) {
                  missingId = R.id.mViewAd;
                  PhShimmerBannerAdView adView = (PhShimmerBannerAdView) ViewBindings.findChildViewById(inflate, R.id.mViewAd);
                  if (adView != null) {
                     return new ActivityStart2Binding((ConstraintLayout)inflate, lottieAnimationView, tvBackToHome, tvContent, tvTitle);
                  }
               }
            }
         }
      }

      // getResourceName returns the full package:type/entry name, so the message identifies the
      // missing layout child exactly.
      String resourceName = inflate.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      IntentFilter filter = new IntentFilter();
      // Both actions share one filter so a single receiver handles them.
      filter.addAction("action_begin_start_detect");
      filter.addAction("action_finish_pause");
      // Registered before super.onCreate, so the receiver is live before anything the base
      // onCreate triggers. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
      ReceiverCompat.registerReceiver(this, this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
      super.onCreate(savedInstanceState);
   }

   @Override
   public final void onDestroy() {
      // Own cleanup runs first: the receiver is unregistered, then the animation is paused through
      // the binding. super.onDestroy is called last.
      this.unregisterReceiver(this.receiver);
      ((ActivityStart2Binding)this.getBinding()).lottieAnimationView.pauseAnimation();
      super.onDestroy();
   }

   @Override
   public final void setupToolbar() {
   }

   @Override
   public final void bindViews() {
   }

   @Override
   public final void setupListeners() {
      // Back presses are routed through BaseActivity.setBackAction with SCREEN_START. The
      // back-to-home text gets a StopClickListener built with this activity and the value 7.
      BaseActivity.setBackAction(this, NoBackAction.SCREEN_START);
      ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
      StopClickListener listener = new StopClickListener(this, 7);
      binding.tvBackToHome.setOnClickListener(listener);
   }

   @Override
   public final void setupContent() {
      Intent startIntent = new Intent(this, DontTouchMyPhoneService.class);
      // startForegroundService is tried first. If the platform throws, for instance under a
      // background-start restriction, a plain startService is tried. A failure there is only
      // printed, so the screen still finishes setting up.
      try {
         this.startForegroundService(startIntent);
      } catch (Exception e) {
         e.printStackTrace();

         try {
            this.startService(startIntent);
         } catch (Exception e1) {
            e1.printStackTrace();
         }
      }

      ((ActivityStart2Binding)this.getBinding()).lottieAnimationView.playAnimation();

      // Default title is the prefix plus the do-not-touch feature name, with no is-active suffix.
      // It stays in use when detect_mode is null or outside 0 to 4.
      String title = String.format(Locale.getDefault(), "%s %s",
            Arrays.copyOf(new Object[]{"\ud83d\udcf5", this.getString(R.string.string_home_feature_do_not_touch_phone)}, 2));
      Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      // AppPrefs.getInt can return null, so every branch checks mode for null before comparing.
      // Unboxing a null Integer in mode == 0 would throw NullPointerException.
      Integer mode = AppPrefs.getInt(0, "detect_mode");
      if (mode != null && mode == 0) {
         // Modes 0 to 4 each pick their own prefix and feature string and append the is-active
         // text with "%s %s, %s". For mode 1 the title becomes prefix, space, clap feature name,
         // comma, space, is-active text.
         title = String.format(Locale.getDefault(), "%s %s, %s",
               Arrays.copyOf(new Object[]{"\ud83d\udcf5",
               this.getString(R.string.string_home_feature_do_not_touch_phone),
               this.getString(R.string.string_home_feature_is_active)}, 3));
         Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      } else if (mode != null && mode == 1) {
         title = String.format(Locale.getDefault(), "%s %s, %s",
               Arrays.copyOf(new Object[]{"\ud83d\udc4f",
               this.getString(R.string.string_home_feature_find_phone_by_clap),
               this.getString(R.string.string_home_feature_is_active)}, 3));
         Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      } else if (mode != null && mode == 2) {
         title = String.format(Locale.getDefault(), "%s %s, %s",
               Arrays.copyOf(new Object[]{"\ud83d\ude19",
               this.getString(R.string.string_home_feature_find_phone_by_whistle),
               this.getString(R.string.string_home_feature_is_active)}, 3));
         Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      } else if (mode != null && mode == 3) {
         title = String.format(Locale.getDefault(), "%s %s, %s",
               Arrays.copyOf(new Object[]{"\ud83e\udd33",
               this.getString(R.string.string_home_feature_pocket),
               this.getString(R.string.string_home_feature_is_active)}, 3));
         Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      } else if (mode != null && mode == 4) {
         title = String.format(Locale.getDefault(), "%s %s, %s",
               Arrays.copyOf(new Object[]{"\ud83d\udd0c",
               this.getString(R.string.string_charger_detection),
               this.getString(R.string.string_home_feature_is_active)}, 3));
         Intrinsics.checkNotNullExpressionValue(title, "format(...)");
      }

      String content;
      // The content text also depends on detect_mode, read again here. When the value is null or
      // outside 0 to 4, no branch runs and tvContent keeps its inflated text.
      mode = AppPrefs.getInt(0, "detect_mode");
      if (mode != null && mode == 0) {
         ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
         // Content is two lines joined by a newline: the shared custom-sound line first, then the
         // mode's own explanation.
         content = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_custom_sound_put),
               this.getString(R.string.string_discover_mode_do_not_touch_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(content, "format(...)");
         binding.tvContent.setText((CharSequence)content);
      } else if (mode != null && mode == 1) {
         ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
         content = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_custom_sound_put),
               this.getString(R.string.string_discover_mode_clap_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(content, "format(...)");
         binding.tvContent.setText((CharSequence)content);
      } else if (mode != null && mode == 2) {
         ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
         content = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_custom_sound_put),
               this.getString(R.string.string_discover_mode_whistle_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(content, "format(...)");
         binding.tvContent.setText((CharSequence)content);
      } else if (mode != null && mode == 3) {
         ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
         // Mode 3 is the only mode whose first line is the pocket title instead of the
         // custom-sound line.
         content = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_discover_mode_pocket_title),
               this.getString(R.string.string_discover_mode_pocket_content)}, 2));
         Intrinsics.checkNotNullExpressionValue(content, "format(...)");
         binding.tvContent.setText((CharSequence)content);
      } else if (mode != null && mode == 4) {
         ActivityStart2Binding binding = (ActivityStart2Binding)this.getBinding();
         // Mode 4 takes its explanation from the charger-detection how-to string.
         content = String.format(Locale.getDefault(), "%s\n%s",
               Arrays.copyOf(new Object[]{this.getString(R.string.string_custom_sound_put),
               this.getString(R.string.string_how_to_use_charger_detection_4)}, 2));
         Intrinsics.checkNotNullExpressionValue(content, "format(...)");
         binding.tvContent.setText((CharSequence)content);
      }

      ((ActivityStart2Binding)this.getBinding()).tvTitle.setText((CharSequence)title);
   }
}
