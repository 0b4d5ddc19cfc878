/*
 * Splash screen built on PHSplashActivity. After the base onCreate runs, it shows activity_splash
 * with an indeterminate progress bar and asks PreloadHelper to preload two splash JPEG assets. It
 * then has Glide load a separate PNG asset into the content image.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.splash;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import b2.AppDefaults;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import ge.PreloadHelper;

public final class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LinearProgressIndicator progressIndicator = findViewById(R.id.mHeaderProgress);
        // The bar has no measured progress to report, so it runs indeterminate for as long as the
        // splash is visible.
        progressIndicator.setIndeterminate(true);

        PreloadHelper.preload(new String[]{"file:///android_asset/guide/bg_splash_2.jpg",
                "file:///android_asset/guide/bg_splash.jpg"});
        BaseApplication baseApplication = BaseApplication.instance;
        ImageView mImgContent = findViewById(R.id.mImgContent);
        // Glide is bound to the application context, so the request follows the application's
        // lifetime rather than this activity's. dontAnimate skips the fade-in, and AUTOMATIC lets
        // Glide choose what to keep in its disk cache.
        Glide.with(AppDefaults.getContext().getApplicationContext())
                .load(Uri.parse("file:///android_asset/guide/bg_splash.png"))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(mImgContent);
    }
}
