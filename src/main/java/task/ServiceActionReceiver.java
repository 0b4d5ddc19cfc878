/*
 * Handles broadcasts for the detection service in one of two modes, chosen by receiverType. Type 0
 * handles the service's own actions: stopping detection marks the service destroyed and finishes
 * it, and the after-exit start action copies the data_is_running flag onto the service. Any other
 * type watches for the charger being unplugged and triggers the service's alarm in detect mode 4.
 * Intents with a null action, and actions it does not recognize, are ignored.
 */
package task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.service.DontTouchMyPhoneService;

import prefs.PrefsProvider;
import settings.AppPrefs;

public final class ServiceActionReceiver extends BroadcastReceiver {
    public final int receiverType;
    public final DontTouchMyPhoneService service;

    public ServiceActionReceiver(DontTouchMyPhoneService service, int receiverType) {
        super();
        this.receiverType = receiverType;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.receiverType != 0 ? 1 : 0) {
            case 0:
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "action_stop_detect":
                            DontTouchMyPhoneService.defaultParams.getTag();
                            // isDestroyed is set before finishService runs, so code reached during
                            // that call already sees the service marked destroyed.
                            service.isDestroyed = true;
                            DontTouchMyPhoneService.finishService(this.service);
                            break;
                        case "action_start_detect_after_exit_app":
                            DontTouchMyPhoneService.defaultParams.getTag();
                            // The flag is read only when extras exist. A missing data_is_running
                            // extra reads as false, which lets the clap, whistle and unplug alarms
                            // fire again.
                            if (intent.getExtras() != null) {
                                DontTouchMyPhoneService.defaultParams.getTag();
                                this.service.dataRunning = intent.getBooleanExtra("data_is_running", false);
                            }
                            break;
                    }
                }
                return;
            default:
                if ((intent != null ? intent.getAction() : null) != null) {
                    // The hash comparison is a quick filter and equals confirms the match, so any
                    // other action falls through.
                    if (intent.getAction().hashCode() == -1886648615 && intent.getAction()
                            .equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        // The shared preferences are loaded from the clap_setting file on first
                        // use and kept in AppPrefs.preferences for later reads.
                        if (AppPrefs.preferences == null) {
                            BaseApplication appContext = BaseApplication.instance;
                            AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                        }
                        SharedPreferences preferences = AppPrefs.preferences;
                        Integer detectMode = null;
                        if (preferences != null) {
                            detectMode = preferences.getInt("detect_mode", 0);
                        }
                        // Only detect mode 4 raises the alarm on unplugging; a missing key reads
                        // as mode 0, as everywhere else, and the alarm stays silent while
                        // dataRunning is set.
                        if (detectMode != null && detectMode.intValue() == 4) {
                            if (!service.dataRunning)
                                this.service.triggerAlarm();
                        }
                    }
                }
                return;
        }
    }
}
