/*
 * List adapter for alarm rows. Its DiffUtil callback treats two items as the same only when they
 * are the same object, and redraws a row when its selected flag differs. Each bind sets the icon,
 * the name, a background for the selected row and a click that passes the row's Alarm to onClick.
 */
package com.lorvirio.donttouchmyphone.antithief.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import base.BaseViewHolder;
import kotlin.jvm.functions.Function1;

/** List of alarm sounds to preview; a tap hands the alarm to the click function. */
public final class SoundAdapter extends ListAdapter<Alarm, BaseViewHolder> {
    private final Function1<Object, ?> onClick;

    public SoundAdapter(Function1<Object, ?> onClick) {
        super(new DiffUtil.ItemCallback<Alarm>() {
            @Override
            public boolean areItemsTheSame(@NonNull Alarm oldItem, @NonNull Alarm newItem) {
                // Identity comparison: new Alarm objects with equal names count as different rows.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Alarm oldItem, @NonNull Alarm newItem) {
                // Only the selected flag counts as content, so a name or icon change alone does
                // not redraw a row.
                return oldItem.selected == newItem.selected;
            }
        });
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        Alarm alarm = getItem(position);
        ((ImageView) holder.itemView.findViewById(R.id.mImgAlarm)).setImageResource(alarm.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.mTvAlarmName)).setText(alarm.name);
        // Set on every bind, selected or not, because views are recycled; 0x00000000 is fully
        // transparent.
        holder.itemView.setBackgroundColor(alarm.selected ? 0xFFBBDEFB : 0x00000000);
        // The listener is replaced at each bind, so a recycled row passes its current alarm.
        holder.itemView.setOnClickListener(view -> onClick.invoke(alarm));
    }
}
