package com.lorvirio.donttouchmyphone.antithief.ui.tutorial;

import android.content.Intent;

import com.lorvirio.donttouchmyphone.antithief.databinding.TutorialBinding;
import com.lorvirio.donttouchmyphone.antithief.ui.initsound.InitSoundFristActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageActivity;

import base.BaseActivity;
import prefs.AppPrefs;
import prefs.PrefsProvider;

/**
 * The intro of the first run. Until a language was chosen (user_setting_language) it hands over
 * to the language screen, which comes back here; "next" goes on to the first sound choice.
 */
public final class TutorialActivity extends BaseActivity<TutorialBinding> {
    @Override
    public TutorialBinding createBinding() {
        return TutorialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void setupContent() {
        if (AppPrefs.preferences == null) {
            AppPrefs.preferences = PrefsProvider.getSharedPreferences("config", 0);
        }
        if (AppPrefs.preferences.getInt("user_setting_language", 0) == 0) {
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        }
    }

    @Override
    public void setupListeners() {
        getBinding().nextText.setOnClickListener(view -> {
            startActivity(new Intent(this, InitSoundFristActivity.class));
            finish();
        });
    }
}
