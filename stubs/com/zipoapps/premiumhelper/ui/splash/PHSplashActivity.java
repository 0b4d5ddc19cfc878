// Stand-in for the ad/billing library's splash: shows no ad, then opens the intro activity on the
// first run and the main activity after that.
package com.zipoapps.premiumhelper.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import wa.f1_2;

public class PHSplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(this::openNext);
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        PremiumHelperConfiguration configuration = f1_2.E.configuration;
        SharedPreferences preferences = getSharedPreferences("premium_helper_data", MODE_PRIVATE);
        Class<?> next = configuration.getMainActivityClass();
        if (configuration.getIntroActivityClass() != null && !preferences.getBoolean("intro_complete", false)) {
            next = configuration.getIntroActivityClass();
            preferences.edit().putBoolean("intro_complete", true).apply();
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
