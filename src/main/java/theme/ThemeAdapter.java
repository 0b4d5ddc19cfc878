/*
 * Shows the background choices in a RecyclerView. Each row is inflated from item_password_theme
 * and gets its item's picture, with the check icon visible only for the selected item. A click
 * goes to a PositionClickListener built with this adapter, the bound position, the holder and kind
 * 1. The list is held by reference, so changes to items or their selected flags show once the
 * adapter is told to rebind.
 */
package theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;

import java.util.ArrayList;

import alarm.ui.callbacks.PositionClickListener;
import base.BaseListAdapter;
import base.BaseViewHolder;
import base.OnItemClickCallback;

/** The lock screen backgrounds, the chosen one marked. */
public final class ThemeAdapter extends BaseListAdapter {
    public final ArrayList<ThemeItem> items;
    public final OnItemClickCallback clickListener;

    public ThemeAdapter(ArrayList<ThemeItem> items, OnItemClickCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_password_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.themeImage)).setImageResource(item.drawableRes);
        holder.itemView.findViewById(R.id.selectedIcon).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled row drops the one left by the item it
        // showed before.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, (BaseViewHolder) holder, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
