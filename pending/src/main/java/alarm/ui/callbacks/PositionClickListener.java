package alarm.ui.callbacks;

import android.view.View;

import base.BaseListAdapter;
import base.BaseViewHolder;

import intruder.IntruderAdapter;

import language.LanguageAdapter;

import theme.ThemeAdapter;

/**
 * One click listener class shared by four adapters. The kind decides which adapter type the owner
 * is cast to.
 */
public final class PositionClickListener implements View.OnClickListener {
    // selects which adapter this listener forwards the click to
    public final int kind;
    public final BaseListAdapter owner;
    public final int position;
    public final BaseViewHolder contentHolder;

    public PositionClickListener(BaseListAdapter owner, int position, BaseViewHolder contentHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.contentHolder = contentHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        BaseListAdapter owner = this.owner;
        // The kind must match the owner's type: 0 alarm, 1 theme, 2 intruder, any other value
        // language. A mismatch throws ClassCastException on click.
        switch (kind) {
            case 0: {
                AlarmAdapter alarmAdapter = (AlarmAdapter) owner;
                // The position is fixed when the listener is built and is not re-read on click.
                alarmAdapter.clickListener.onItemClick(position);
                return;
            }
            case 1: {
                ThemeAdapter themeAdapter = (ThemeAdapter) owner;
                themeAdapter.clickListener.onItemClick(position);
                return;
            }
            case 2: {
                IntruderAdapter intruderAdapter = (IntruderAdapter) owner;
                intruderAdapter.clickListener.onItemClick(position);
                return;
            }
            default: {
                LanguageAdapter languageAdapter = (LanguageAdapter) owner;
                languageAdapter.clickListener.onItemClick(position);
                return;
            }
        }
    }
}
