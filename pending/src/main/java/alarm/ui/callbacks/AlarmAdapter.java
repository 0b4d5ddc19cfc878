package alarm.ui.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Alarm;

import java.util.ArrayList;

import base.BaseListAdapter;
import base.BaseViewHolder;
import base.OnItemClickCallback;

/** Grid of alarm sounds; the selected one is highlighted and a tap goes to the click listener. */
public final class AlarmAdapter extends BaseListAdapter {
    public final ArrayList<Alarm> alarms;
    public final Activity activity;
    public final OnItemClickCallback clickListener;

    public AlarmAdapter(ArrayList<Alarm> alarms, Activity activity, OnItemClickCallback clickListener) {
        this.alarms = alarms;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Alarm alarm = alarms.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.mImgAlarm)).setImageResource(alarm.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.mTvAlarmName)).setText(alarm.name);
        holder.itemView.setBackgroundColor(alarm.selected ? 0xFFBBDEFB : 0x00000000);
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, (BaseViewHolder) holder, 0));
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }
}
