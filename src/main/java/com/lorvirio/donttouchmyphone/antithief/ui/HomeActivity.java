package com.lorvirio.donttouchmyphone.antithief.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.databinding.HomeActivityBinding;
import com.lorvirio.donttouchmyphone.antithief.model.Password;
import com.lorvirio.donttouchmyphone.antithief.ui.howtouse.HowToUseActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.start.StartActivity;

import java.util.Locale;

import app.datastore.ActivityAction;
import app.home.HomeFragment;
import app.settings.SettingsFragment;
import base.BaseActivity;
import home.HomeListener;
import listener.FragmentListener;
import settings.AppPrefs;
import ui.dialogs.CheckIntruderDialog;
import ui.dialogs.CountDownDialog;

/**
 * The main screen: the home and settings tabs in mFmContent, the toolbar titled with the chosen
 * detection mode, the countdown before detection and the last intruder's photo.
 */
public final class HomeActivity extends BaseActivity<HomeActivityBinding> implements FragmentListener {
    /** Emoji and name of each detection mode (detect_mode 0 to 4), as the mode menu shows them. */
    private static final String[] MODE_EMOJI = {"\ud83d\udcf5", "\ud83d\udc4f", "\ud83d\ude19", "\ud83e\udd33", "\ud83d\udd0c"};
    /**
     * Must keep the same length and order as MODE_EMOJI. titleTab checks the mode only against
     * MODE_NAME.length, so a shorter MODE_EMOJI would index out of bounds.
     */
    private static final int[] MODE_NAME = {R.string.string_home_feature_do_not_touch_phone,
            R.string.string_home_feature_find_phone_by_clap, R.string.string_home_feature_find_phone_by_whistle,
            R.string.string_home_feature_pocket, R.string.string_charger_detection};

    public CountDownDialog countDownDialog;
    public CheckIntruderDialog checkIntruderDialog;

    @Override
    public HomeActivityBinding createBinding() {
        return HomeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // The title goes into the custom toolbar.title view, so the action bar's own title is
        // hidden to avoid showing two.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void setupContent() {
        getBinding().bottomNavigation.inflateMenu(R.menu.menu_home_tabs);
        // A fragment restored by the fragment manager is kept, and only the title is set again.
        // Calling showTab here would swap the restored tab for a fresh one.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.mFmContent);
        if (restored == null) {
            showTab(R.id.menu_home);
        } else {
            titleTab(restored instanceof SettingsFragment ? R.id.menu_settings : R.id.menu_home);
        }
    }

    @Override
    public void setupListeners() {
        getBinding().bottomNavigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        BaseActivity.setBackAction(this, new ActivityAction(this, 4));
    }

    /** Puts the home or the settings fragment in mFmContent and titles the toolbar after it. */
    private void showTab(int itemId) {
        Fragment fragment = itemId == R.id.menu_settings ? new SettingsFragment() : new HomeFragment();
        // commitNow applies the replace at once, so findFragmentById in showCountDown sees the new
        // fragment right after a tab change.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFmContent, fragment).commitNow();
        titleTab(itemId);
    }

    /** Titles the toolbar after the tab: settings, or home's detection mode. */
    private void titleTab(int itemId) {
        if (itemId == R.id.menu_settings) {
            getBinding().toolbar.title.setText(R.string.string_home_settings);
        } else {
            int mode = AppPrefs.getInt(HomeFragment.DEFAULT_VALUE, "detect_mode");
            // A stored mode outside 0 to 4 leaves the title as it was instead of throwing.
            if (mode >= 0 && mode < MODE_NAME.length) {
                getBinding().toolbar.title.setText(String.format(Locale.getDefault(), "%s %s", MODE_EMOJI[mode], getString(MODE_NAME[mode])));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_how_to_use) {
            startActivity(new Intent(this, HowToUseActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A photo taken of someone who failed to unlock is shown once, on the next visit home.
        Password password = AppPrefs.getPassword();
        // Boolean.TRUE.equals also treats a null hasIntruder as false. The flag is cleared and
        // saved before the dialog shows, so the photo is offered only once even if the screen is
        // left or recreated.
        if (password != null && Boolean.TRUE.equals(password.hasIntruder)) {
            password.hasIntruder = false;
            AppPrefs.savePassword(password);
            checkIntruderDialog = new CheckIntruderDialog(this, new HomeListener(this));
            checkIntruderDialog.show();
        }
    }

    /**
     * Counts down before detection starts; the countdown then opens the detection screen. When the
     * app is to close once active, the exit screen counts down instead, and its OK closes home.
     */
    public void showCountDown() {
        if (AppPrefs.preferences.getBoolean("alarm_exit_app_after_active", false)) {
            // This is valid only while the home tab fills mFmContent. With the settings tab there,
            // the cast throws.
            HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.mFmContent);
            fragment.getPermissionLauncher().launch(new Intent(this, StartActivity.class));
            return;
        }
        countDownDialog = new CountDownDialog(this, new HomeListener(this));
        countDownDialog.show();
    }

    @Override
    public void onDestroy() {
        // Showing dialogs are dismissed before the activity is destroyed, so their windows do not
        // outlive it.
        if (countDownDialog != null && countDownDialog.isShowing()) {
            countDownDialog.dismiss();
        }
        if (checkIntruderDialog != null && checkIntruderDialog.isShowing()) {
            checkIntruderDialog.dismiss();
        }
        super.onDestroy();
    }
}
