/*
 * Language picker that, on done, applies the chosen language and restarts the app at HomeActivity
 * in a fresh task. Its flow matches LanguageActivity: bindViews fills the view fields,
 * setupContent attaches a LanguageAdapter over languages and starts a LanguageLoader with the
 * device language. A running load is cancelled before a restart and in onDestroy. It differs in
 * passing 1 and 4 to its listeners and loader, routing back through an ActivityAction, and
 * notifying EventCenter on the up button.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.base.BaseApplication;
import com.lorvirio.donttouchmyphone.antithief.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import utils.CommonUtils;

import loader.LanguageLoader;

import prefs.AppPrefs;

import base.BaseActivity;

import com.lorvirio.donttouchmyphone.antithief.databinding.LanguageBinding;

import app.parcel.LanguageItem;

import app.datastore.ActivityAction;
import events.EventCenter;

import task.BackgroundTask;

import language.LanguageAdapter;
import alarm.ui.callbacks.ItemClickListener;
import androidx.viewbinding.ViewBinding;
import app.status.LoaderStatus;
import prefs.PrefsProvider;

public final class LanguageHomeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public final ArrayList languages = new ArrayList();
    public LinearLayoutManager layoutManager;
    public LanguageLoader languageLoader;

    @Override
    public final ViewBinding createBinding() {
        return LanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbar() {
        // Unlike LanguageActivity, the up and home settings of the action bar are left unchanged
        // here.
        CommonUtils.attachToolbar(toolbar, this);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            String title = getString(R.string.string_language_title);
            toolbar.setTitle(title);
        }

    }

    @Override
    public final void setupListeners() {
        // Back presses go to an ActivityAction built with 12 instead of the default back handling.
        BaseActivity.setBackAction(this, new ActivityAction(this, 12));
    }

    @Override
    public final void bindViews() {
        LanguageBinding binding = (LanguageBinding) getBinding();
        toolbar = binding.toolbarLayout.toolbar;
        recyclerView = ((LanguageBinding) getBinding()).recyclerView;
    }

    @Override
    public final void setupContent() {
        // The listener built with 1 goes to the loader; the one built with 4 goes to the adapter.
        ItemClickListener clickListener = new ItemClickListener(this, 1);
        layoutManager = new LinearLayoutManager(this);
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, this, new ItemClickListener(this, 4));
        RecyclerView recycler1 = recyclerView;
        if (recycler1 != null) {
            LinearLayoutManager manager = layoutManager;
            recycler1.setLayoutManager(manager);
        }

        RecyclerView recycler2 = recyclerView;
        if (recycler2 != null) {
            recycler2.setHasFixedSize(true);
        }

        RecyclerView recycler3 = recyclerView;
        if (recycler3 != null) {
            recycler3.setAdapter(languageAdapter);
        }

        // Cancel a load that is still running before starting a new one
        BackgroundTask loader = languageLoader;
        // A null loader gives a null status, so on the first call nothing is cancelled.
        LoaderStatus status = loader != null ? loader.status : null;
        if (status == LoaderStatus.RUNNING) {
            BackgroundTask loader2 = languageLoader;
            if (loader2 != null) {
                loader2.cancel();
            }
        }

        // The language code of the default locale, such as "en", is the loader's only argument.
        String lang = Locale.getDefault().getLanguage();
        languageLoader = new LanguageLoader(this, clickListener, 1);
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
        LanguageLoader loader = languageLoader;
        // Stops a load still running so it ends with the activity.
        if (loader != null && loader.status == LoaderStatus.RUNNING) {
            loader = languageLoader;
            if (loader != null) {
                loader.cancel();
            }
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        boolean returnVal = true;
        switch(itemId) {
            case android.R.id.home:
                // When EventCenter is active, its handler runs before finishing; either way the
                // case falls through into default and, since home is not menu_done, returns true.
                if (!EventCenter.isActive()) {
                    finish();
                } else {
                    EventCenter.handler.handle();
                    this.finish();
                }
            default:
                if (itemId == R.id.menu_done) {
                    Iterator iterator = languages.iterator();

                    // Only the first item whose selected is TRUE is applied; the break ends the
                    // search.
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        LanguageItem item = (LanguageItem) element;
                        Boolean value2 = item.selected;
                        if (Boolean.TRUE.equals(value2)) {
                            CommonUtils.setAppLocale(this, item.code);
                            // The "config" preferences are opened lazily.
                            if (AppPrefs.preferences == null) {
                                BaseApplication application = BaseApplication.instance;
                                AppPrefs.preferences = PrefsProvider.getSharedPreferences("config", 0);
                            }

                            SharedPreferences prefs3 = AppPrefs.preferences;
                            SharedPreferences.Editor editor2 = prefs3 != null ? prefs3.edit() : null;
                            if (editor2 != null) {
                                // The value 1 under user_setting_language marks that a language
                                // was chosen; apply() saves it asynchronously.
                                editor2.putInt("user_setting_language", 1);
                            }

                            if (editor2 != null) {
                                editor2.apply();
                            }
                            break;
                        }
                    }

                    // Unlike LanguageActivity, this always opens HomeActivity with no alarm-name
                    // check, even when nothing was selected.
                    Intent intent = new Intent(this, HomeActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.startActivity(intent);
                    // The new and clear-task flags give HomeActivity a fresh task; finishing here
                    // also ends this screen.
                    finish();
                }

                return returnVal;
        }
    }
}
