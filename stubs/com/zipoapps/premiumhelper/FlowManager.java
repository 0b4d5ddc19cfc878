// Stand-in for the ad/billing library's flow launcher (offer and consent screens): no flow to show, so it reports to the log.
package com.zipoapps.premiumhelper;

import androidx.appcompat.app.AppCompatActivity;

import app.actions.ActivityCallback;

public final class FlowManager {
    public void launch(AppCompatActivity activity, ActivityCallback callback) {
        android.util.Log.i("PremiumHelper", "no flow to launch for " + activity.getClass().getSimpleName());
    }
}
