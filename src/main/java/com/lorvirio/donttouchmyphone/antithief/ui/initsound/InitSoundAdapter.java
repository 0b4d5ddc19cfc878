/*
 * Binds Alarm entries into grid cells showing an icon and name, marks the chosen one through the
 * view's selected state and reports taps to the callback given at construction. DiffUtil compares
 * items by name and contents by the selected flag alone, so a new list in which only the selection
 * moved redraws just the cells whose flag changed.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.initsound;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import base.BaseViewHolder;
import kotlin.jvm.functions.Function1;

/** The first-run sound grid: icon and name, the chosen sound shown selected; a tap picks it. */
public final class InitSoundAdapter extends ListAdapter<Alarm, BaseViewHolder> {
    /**
     * Called with the tapped Alarm; its return value is ignored.
     */
    private final Function1<Object, Object> onPick;

    public InitSoundAdapter(Function1<Object, Object> onPick) {
        super(new DiffUtil.ItemCallback<Alarm>() {
            @Override
            public boolean areItemsTheSame(Alarm oldItem, Alarm newItem) {
                // Names act as identity, so two sounds with the same name count as one item for
                // the differ.
                return oldItem.name.equals(newItem.name);
            }

            @Override
            public boolean areContentsTheSame(Alarm oldItem, Alarm newItem) {
                // Only selected is compared, so for the same name a cell counts as unchanged
                // unless its selection flipped.
                return oldItem.selected == newItem.selected;
            }
        });
        this.onPick = onPick;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_init_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Alarm sound = getItem(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.mImgSound)).setImageResource(sound.iconRes);
        ((TextView) view.findViewById(R.id.mTvName)).setText(sound.name);
        view.setSelected(sound.selected);
        // The listener captures this position's Alarm and is set again on every bind, so a
        // recycled cell reports its current sound.
        view.setOnClickListener(v -> onPick.invoke(sound));
    }
}
