/*
 * Lock screen background picker: bindViews reads DATA_DETAIL into mode and sets up a three-column
 * grid, and setupContent builds one ThemeItem per PasswordTheme. An item is marked when its id
 * equals the stored password_theme_id. The list and an ItemClickListener bound to this activity go
 * to ThemeAdapter.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.background;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.databinding.LockedBackgroundBinding;

import java.util.ArrayList;

import app.datastore.ActivityAction;
import base.BaseActivity;
import settings.AppPrefs;
import theme.PasswordTheme;
import theme.PasswordThemes;
import theme.ThemeAdapter;
import theme.ThemeItem;
import utils.CommonUtils;

/**
 * Lists the lock screen backgrounds with the saved one marked; opened with DATA_DETAIL 1 it
 * closes with RESULT_OK once one is picked.
 */
public final class LockedBackgroundActivity extends BaseActivity<LockedBackgroundBinding> {
    public final ArrayList<ThemeItem> themes = new ArrayList<>();
    public RecyclerView recyclerView;
    public int mode;

    @Override
    public LockedBackgroundBinding createBinding() {
        return LockedBackgroundBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        CommonUtils.attachToolbar(getBinding().toolbar, this);
    }

    @Override
    public void bindViews() {
        // Defaults to 0 when the extra is absent.
        mode = getIntent().getIntExtra("DATA_DETAIL", 0);
        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void setupContent() {
        // Uses DEFAULT_THEME_ID when no theme is stored.
        int themeId = AppPrefs.getInt(PasswordThemes.DEFAULT_THEME_ID, "password_theme_id");
        for (PasswordTheme theme : PasswordThemes.themes) {
            // Only the theme whose id equals the stored one starts marked.
            themes.add(new ThemeItem(theme.id, theme.drawableRes, theme.id == themeId));
        }
        recyclerView.setAdapter(new ThemeAdapter(themes, new alarm.ui.callbacks.ItemClickListener(this, 1)));
    }

    @Override
    public void setupListeners() {
        BaseActivity.setBackAction(this, new ActivityAction(this, 6));
    }
}
