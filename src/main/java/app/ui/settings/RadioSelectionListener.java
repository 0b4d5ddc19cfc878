/*
 * Reacts to radio-button changes on three settings screens, with the branch fixed by the selector
 * given at construction. For the password screen it sets the password type to pattern or pin; if
 * that secret is still empty it launches NewPatternActivity through the owner's result launcher,
 * and otherwise it saves the password. For the flash screen it stores a flash type, restarts
 * FlashCallWorker when flash is active, and plays the owner's animation. Any other selector is the
 * vibration screen: it stores a vibration type, reads it back, builds a repeating waveform,
 * vibrates and plays the animation. The owner must be the activity class its selector implies, or
 * the cast throws ClassCastException.
 */
package app.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.work.OneTimeWorkRequest;

import params.DefaultParams;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.flash.FlashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.newpattern.NewPatternActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.password.PasswordActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.vibration.VibrationActivity;
import com.lorvirio.donttouchmyphone.antithief.worker.FlashCallWorker;

import androidx.work.WorkManager;

import settings.AppPrefs;

import prefs.PrefsProvider;

import app.password.PasswordResultHandler;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.FlashBinding;

import com.lorvirio.donttouchmyphone.antithief.databinding.VibrationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectionListener
     implements
RadioGroup.OnCheckedChangeListener {

 /**
  * Selector 1 picks the password branch and 0 the flash branch; every other value falls to the
  * vibration branch.
  */
 public static final int STORE_PASSWORD = 1, SET_FLASH = 0;

 public RadioSelectionListener(BaseActivity context, int type) {

  selector = type;
  owner = context;
 }

 @Override
 public final void onCheckedChanged(RadioGroup group, int checkedId) {
  int which = selector;
  switch (which) {

  case STORE_PASSWORD -> {

   final var that = (PasswordActivity)
                         owner;
   final var B = PasswordActivity.defaultType;

   // Throws when owner is null, since a cast of null succeeds.
   Intrinsics.checkNotNullParameter(
        that,
        "this$0");
   if (checkedId ==
            (R.id.mChxPattern)) {

    // The type is set to 0 (pattern) before the emptiness check, so a saved password also carries
    // the new type.
    var mObj = that.password;

    if (mObj!=null) {

    mObj.type = ( 0 );

    }

    // A null password counts as empty, so the creation flow starts; the intent then has no
    // PASSWORD_OBJECT extra.
    if (TextUtils.isEmpty(

         (mObj != null) ?

              (mObj.pattern) : null)) {

     that.isCreatingPassword = ( true );

     var OUTPUT_GRAPH = new Intent(that,
                                    NewPatternActivity.class);

     var obj_temp = that.password;

     if (obj_temp!=null) {

     obj_temp.type = (0);

   OUTPUT_GRAPH.putExtra(
              "PASSWORD_OBJECT", obj_temp);

    }
    // The pattern flow passes 2 to the handler and the pin flow passes 3.
    var COUNTERS_C = new PasswordResultHandler(that,(
         2));
    var launcher =
    that.resultLauncher;
    launcher.launch(
         OUTPUT_GRAPH, COUNTERS_C);
     return;
    }
    // Reached only when a pattern already exists, so choosing the option just saves the updated
    // type.
    var TMP_COST = that.password;
    if(TMP_COST !=null) {
    AppPrefs.savePassword(TMP_COST);
   } return;
  }
  // Check ids other than pattern and pin are ignored.
  if (checkedId!=R.id.mChxPin){
   return;
  }

  var selected = that.password;
  if(selected !=null) {
   selected.type = 1;
  }

  // Same flow as the pattern branch, with type 1 and the pin field.
  var H_ = selected;
  if (
  TextUtils.isEmpty(H_ == null ? null : H_.pin)
  ) {
   that.isCreatingPassword = true;
   var COURSES = new Intent(
        that,
        NewPatternActivity.class);
   Password stringPatternActivityViewModel = that.password;
   if (stringPatternActivityViewModel !=null) {
    stringPatternActivityViewModel.type = (1);
    COURSES.putExtra("PASSWORD_OBJECT", stringPatternActivityViewModel);
   }
   PasswordResultHandler PARMS = new PasswordResultHandler(that, 3);
   that.resultLauncher.launch(COURSES, PARMS);
   return;
  }
  H_ = that.password;
  if(H_ !=null) {
   AppPrefs.savePassword(H_);
  }
  }
  case SET_FLASH ->{




   final var N =
        (FlashActivity)
             owner;
   final var n__0 =  FlashActivity.defaultType;

   Intrinsics.checkNotNullParameter(N,
        "this$0");

   final var TMP___ =  BaseActivity.params;

    // Stays null when no preferences are available, and then both the put and the apply are
    // skipped.
    SharedPreferences.Editor VALUE = null;

   if (checkedId == R.id.mChxDefault) {
    // The return value is discarded.
    TMP___.getInstance();

    // Opens "clap_setting" lazily when AppPrefs has no cached instance yet; each later access
    // repeats this check.
    if (AppPrefs.preferences

         == null) {

     BaseApplication app =  BaseApplication.instance;
     AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
    }

    SharedPreferences ESTIMATE_2 = AppPrefs.preferences;

    if (ESTIMATE_2 != null) {

     VALUE = ESTIMATE_2.edit();
    }

    if (VALUE != null) {

     // Default maps to flash_type 0, disco to 1 and SOS to 2; apply() makes the value visible to
     // later reads in this process at once.
     VALUE.putInt("flash_type",  (0));
    }

    if (VALUE != null) {
     VALUE.apply();
    }

   } else {
    var TMP_OBJ_8 = "flash_type";

    if (checkedId == (R.id.mChxDisco)) {
     TMP___.getInstance();

     if (AppPrefs.preferences
          == null) {

      var app = BaseApplication.instance;
      AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
     }

     var L = AppPrefs.preferences;

     if (L != null) {

      VALUE = L.edit();
     }

     if (VALUE != null) {
      VALUE.putInt(TMP_OBJ_8, (1));

     }

     if (VALUE != null) {
      VALUE.apply();
     }

    } else {
     // An unrecognized id returns before the worker restart and the animation.
     if (checkedId != (R.id.mChxSOS)) {
      return;
     }


     TMP___.getInstance();

     if (AppPrefs.preferences
          == null) {

      var app = BaseApplication.instance;
      AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
     }

     SharedPreferences K_10 = AppPrefs.preferences;

     if (K_10 != null) {

      VALUE = K_10.edit();

     }

     if (VALUE != null) {
      VALUE.putInt(TMP_OBJ_8, (2));

     }

     if (VALUE != null) {
      VALUE.apply();
     }

    }

   }



   // Rechecked here because the branches above may have skipped opening the preferences.
   if (AppPrefs.preferences
        == null) {


    var app = BaseApplication.instance;
    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
   }

   final var Y
        = AppPrefs.preferences;


   Boolean TMP__7;
   // With no preferences the flag is null, which does not equal TRUE, so no worker is queued.
   if (Y == null) {
    TMP__7 = null;
   } else {
    // A missing flash_active key counts as active.
    final var TMP__3 =
         Y.getBoolean("flash_active",
              true);


    TMP__7 = (TMP__3);
   }

   if (Intrinsics.areEqual(
        TMP__7,
        Boolean.TRUE)) {


    // Cancelling by tag before enqueueing drops any earlier FlashCallWorker request carrying this
    // tag, so the new one replaces it.
    var d = "FlashCallWorker_TAG";


    var scheduler =
         WorkManager.getInstance(N);


    scheduler.cancelAllWorkByTag(d);

    var Q =
         new OneTimeWorkRequest.Builder(
              FlashCallWorker.class);
    Q.addTag(
         "FlashCallWorker_TAG");

    var NFA2 = (Q).build();



    var NFA =
         WorkManager.getInstance(N);


    NFA.enqueue(NFA2);
   }

   // The animation is shown and started for each of the three recognized flash choices.
   var binding =
        N.getBinding();

   binding.animationView.setVisibility(View.VISIBLE);


   binding =
        N.getBinding();
   binding.animationView.playAnimation();
   return;
  }
 default -> {

  final var m_0 =  (VibrationActivity) owner;
  int pollControlShip = VibrationActivity.defaultType;
  VibrationActivity peek = m_0;
  Intrinsics.checkNotNullParameter(peek, "this$0");
  SharedPreferences.Editor pending = null;
  DefaultParams INIT = BaseActivity.params;
  // The choices map to vibration_type 0 for default, 1 for strong, 2 for heart and 3 for tick; the
  // write pattern matches the flash branch.
  if (checkedId ==  (R.id.mChxDefaultVibrate)) {
   Object SET = INIT.getInstance();

   SharedPreferences.Editor result;
   if (AppPrefs.preferences
        == null) {

    BaseApplication app = BaseApplication.instance;
    AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
   }

   SET = AppPrefs.preferences;

   SET = (SET != null) ? ((SharedPreferences) SET).edit() : null;

   if (null != ((SharedPreferences.Editor) SET)) {
    result = ((SharedPreferences.Editor) SET).putInt("vibration_type", 0);
   }

   SharedPreferences.Editor editor = (SharedPreferences.Editor) SET;
   if (null != (editor)) {
    editor.apply();
   }
  } else {
   if (checkedId == (R.id.mChxStrongVibrate)) {
    Object value = INIT.getInstance();

    SharedPreferences.Editor result;
    if (AppPrefs.preferences
         == null) {

     BaseApplication app = BaseApplication.instance;
     AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
    }

    value = AppPrefs.preferences;

    value = (value != null) ? ((SharedPreferences) value).edit() : null;

    if (null != ((SharedPreferences.Editor) value)) {
     result = ((SharedPreferences.Editor) value).putInt("vibration_type", 1);
    }

    SharedPreferences.Editor editor = (SharedPreferences.Editor) value;
    if (null != (editor)) {
     editor.apply();
    }
   } else if (checkedId == (R.id.mChxHeartVibrate)) {
    Object value = INIT.getInstance();

    SharedPreferences.Editor result;
    if (AppPrefs.preferences
         == null) {

     BaseApplication app = BaseApplication.instance;
     AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
    }

    value = AppPrefs.preferences;

    value = (value != null) ? ((SharedPreferences) value).edit() : null;

    if (null != ((SharedPreferences.Editor) value)) {
     result = ((SharedPreferences.Editor) value).putInt("vibration_type", 2);
    }

    SharedPreferences.Editor editor = (SharedPreferences.Editor) value;
    if (null != (editor)) {
     ((SharedPreferences.Editor) value).apply();
    }
   } else {
    // An unrecognized id returns without vibrating or animating.
    if (checkedId != (R.id.mChxTickVibrate)) {
    return;
    }

    Object value = INIT.getInstance();

    SharedPreferences.Editor result;
    if (AppPrefs.preferences
         == null) {

     BaseApplication app = BaseApplication.instance;
     AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
    }

    value = AppPrefs.preferences;

    value = (value != null) ? ((SharedPreferences) value).edit() : null;

    if (null != (pending = (SharedPreferences.Editor) value)) {
     result = pending.putInt("vibration_type", 3);
    }

    pending = (SharedPreferences.Editor) value;
    if(null!=pending){
     pending.apply();
    }
   }
  }

  // The type is read back from preferences rather than taken from the branch, with 0 when the key
  // is missing.
  if(AppPrefs.preferences == null){
   BaseApplication app = BaseApplication.instance;
   AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
  }

  Object current = AppPrefs.preferences;


  Object COL = null;
  if (current != null) {
   Object raw = ((SharedPreferences) current).getInt("vibration_type",
        0);
   COL = Integer.valueOf(((Number) raw).intValue());
  }

  INIT.getInstance();

  int MIN = 1;

  // A timings-only waveform alternates off and on, starting off, and repeat index 0 loops from the
  // start. Here that means 1500 ms off, 800 on, 800 off, 800 on, then repeat.
  if ((COL != null) && (((((Number) COL).intValue()) == 0))) {
   INIT.getInstance();

   long[] POS = {1500L, 800L, 800L, 800L};

   peek.vibrationEffect = ((VibrationEffect.createWaveform(POS, 0)));

  } else if ((COL != null) && (((Number) COL).intValue() == MIN)) {

   INIT.getInstance();

   long[] timings = new long[] {
        0L, 600L, 200L, 600L, 200L, 800L, 200L, 1000L
   };

   // Each amplitude pairs with the timing at the same index: 0 keeps the motor off and 255 is full
   // strength. That gives on-pulses of 600, 600, 800 and 1000 ms, with 200 ms gaps.
   int[] amplitudes = new int[]{0, 255, 0,
        255, 0, 255, 0, 255};
   m_0.vibrationEffect = ((VibrationEffect.createWaveform(timings, amplitudes, 0)));

  } else if (((COL != null) && (((Number) COL).intValue()) == 2)) {

   INIT.getInstance();

   long[] timings = new long[]{
        0L, 100L, 1000L, 300L
   };
   m_0.vibrationEffect = ((VibrationEffect.createWaveform(timings, 0)));

  } else       {
   int tickType = 3;
  if ((COL != null) && ((((Number) COL).intValue()) == (tickType))){
   INIT.getInstance();

   long[] timings = new long[]{
        0L, 100L, 1000L, 300L, 200L, 100L, 500L, 200L, 100L
   };

   m_0.vibrationEffect = ((VibrationEffect.createWaveform(timings, 0)));
  }


  }

  // Without a vibrator, vibration is skipped but the animation still plays.
  var m = m_0.vibrator;
  if (m!=null) {

   VibrationEffect NODES = m_0.vibrationEffect;


   // An effect that was never assigned throws here instead of passing null to vibrate().
   if ((NODES == null)){

    Intrinsics.throwUninitializedPropertyAccessException(

         "vibrationEffect");
   }

   m.vibrate(NODES);

  }

  var binding = m_0.getBinding();
  binding.animationView.setVisibility(View.VISIBLE);

  binding = m_0.getBinding();
  binding.animationView.playAnimation();
  return;
  }
 }

 }

 /**
  * Cast to PasswordActivity, FlashActivity or VibrationActivity according to selector.
  */
 public final BaseActivity owner;
 public final int selector;
}
