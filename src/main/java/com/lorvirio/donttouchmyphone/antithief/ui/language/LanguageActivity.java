/*
 * Lets the user pick an app language from a list, then opens either the tutorial or the home
 * screen. setupContent connects a RecyclerView to a LanguageAdapter over the languages list and
 * starts a LanguageLoader with the device's language code. A load that is still running is
 * cancelled when a new one starts or the activity is destroyed. The toolbar's done item applies
 * the first selected language and records in the "config" preferences that a choice was made. It
 * then picks the next screen from the saved alarm name.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.tutorial.TutorialActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import utils.CommonUtils;

import loader.LanguageLoader;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.LanguageBinding;

import app.parcel.LanguageItem;

import task.BackgroundTask;

import language.LanguageAdapter;
import alarm.ui.callbacks.ItemClickListener;
import prefs.AppPrefs;
import androidx.viewbinding.ViewBinding;
import app.status.LoaderStatus;
import prefs.PrefsProvider;

public final class LanguageActivity extends BaseActivity {
    /**
     * Given to the adapter in setupContent and read again when done is pressed; it is a raw list,
     * so each element is cast to LanguageItem when read.
     */
    public final ArrayList languages = new ArrayList();
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Kept in a field so setupContent and onDestroy can see whether the previous load is still
     * running and cancel it.
     */
    public LanguageLoader languageLoader;

    @Override
    public final ViewBinding createBinding() {
        return LanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbar() {
        // Each step below checks for null, so an absent toolbar or action bar is simply skipped.
        CommonUtils.attachToolbar(this.toolbar, this);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            String string = getString(R.string.string_language_title);
            toolbar.setTitle(string);
        }

        // Both the up arrow and the home button are turned off, so the toolbar's only action on
        // this screen is the done item.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void bindViews() {
        LanguageBinding binding = (LanguageBinding) getBinding();
        toolbar = binding.toolbarLayout.toolbar;
        RecyclerView recyclerView = ((LanguageBinding) getBinding()).recyclerView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void setupContent() {
        // The listener built with 0 goes to the loader; a separate listener built with 3 goes to
        // the adapter.
        ItemClickListener clickListener = new ItemClickListener(this, 0);
        layoutManager = new LinearLayoutManager(this);
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, this, new ItemClickListener(this, 3));
        RecyclerView recycler1 = recyclerView;
        if (recycler1 != null) {
            LinearLayoutManager manager = layoutManager;
            recycler1.setLayoutManager(manager);
        }

        RecyclerView recycler2 = recyclerView;
        if (recycler2 != null) {
            // Tells RecyclerView that changes to its items do not change its own size, so it need
            // not re-measure itself on each change.
            recycler2.setHasFixedSize(true);
        }

        RecyclerView recycler3 = recyclerView;
        if (recycler3 != null) {
            recycler3.setAdapter(languageAdapter);
        }

        // Cancel a load that is still running before starting a new one
        BackgroundTask loader1 = languageLoader;
        LoaderStatus status = loader1 != null ? loader1.status : null;
        if (status == LoaderStatus.RUNNING) {
            BackgroundTask loader2 = languageLoader;
            if (loader2 != null) {
                loader2.cancel();
            }
        }

        // getLanguage gives the default locale's language code, such as "en" on an English device,
        // passed as the loader's only argument.
        String lang = Locale.getDefault().getLanguage();
        // A new loader is built on every call; a cancelled one is never restarted.
        languageLoader = new LanguageLoader(this, clickListener, 0);
        LanguageLoader loader4 = languageLoader;
        loader4.execute(new String[]{lang});
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        LanguageLoader loader1 = languageLoader;
        // A load still running when the activity is destroyed is cancelled so it stops along with
        // the activity.
        if (loader1 != null && loader1.status == LoaderStatus.RUNNING) {
            BackgroundTask loader2 = languageLoader;
            if (loader2 != null) {
                loader2.cancel();
            }
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        boolean returnVal = true;
        // The home case finishes and then falls through into default; its id is not menu_done, so
        // it only returns true, as does any other unknown id.
        switch (itemId) {
            case android.R.id.home:
                finish();
            default:
                if (itemId == R.id.menu_done) {
                    // Only the first item whose selected is TRUE is applied, because the break
                    // ends the loop; null or FALSE is skipped. If nothing is selected, neither the
                    // locale nor the preference changes, but navigation below still happens.
                    Iterator iterator = languages.iterator();

                    while (iterator.hasNext()) {
                        LanguageItem item = (LanguageItem) iterator.next();
                        if (Boolean.TRUE.equals(item.selected)) {
                            CommonUtils.setAppLocale(this, item.code);
                            // The "config" preferences are opened lazily.
                            if (AppPrefs.preferences == null) {
                                BaseApplication application = BaseApplication.instance;
                                AppPrefs.preferences = PrefsProvider.getSharedPreferences("config", 0);
                            }

                            SharedPreferences prefs3 = AppPrefs.preferences;
                            SharedPreferences.Editor editor2 = prefs3 != null ? prefs3.edit() : null;
                            if (editor2 != null) {
                                // Stores 1 under user_setting_language; apply() writes it in the
                                // background without blocking the click.
                                editor2.putInt("user_setting_language", 1);
                            }

                            if (editor2 != null) {
                                editor2.apply();
                            }
                            break;
                        }
                    }

                    // The alarm name lives in the "clap_setting" preferences.
                    if (settings.AppPrefs.preferences == null) {
                        BaseApplication application = BaseApplication.instance;
                        settings.AppPrefs.preferences = PrefsProvider.getSharedPreferences("clap_setting", 0);
                    }
                    SharedPreferences prefs2 = settings.AppPrefs.preferences;
                    // A stored name such as "Siren" leads to HomeActivity. If the preferences
                    // could not be opened, alarmName is null and HomeActivity is also chosen.
                    String alarmName = prefs2 != null ? prefs2.getString("alarm_name", "") : null;
                    // An empty alarm name means the tutorial has not been completed yet
                    Class activity = alarmName != null && alarmName.length() == 0 ? TutorialActivity.class : HomeActivity.class;
                    Intent intent = new Intent(this, activity);
                    this.startActivity(intent);
                    // Finishing removes the picker, so going back from the next screen does not
                    // return here.
                    finish();
                }

                return returnVal;
        }
    }
}
