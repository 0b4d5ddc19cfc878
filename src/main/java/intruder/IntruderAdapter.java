/*
 * Binds a list of Intruder records into item_intruder rows, loading each photo from its file path
 * with Glide and showing its time text. Each row's click goes to a PositionClickListener built
 * with this adapter, the row's position and holder, and kind 2.
 */
package intruder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvirio.donttouchmyphone.antithief.R;
import com.lorvirio.donttouchmyphone.antithief.model.Intruder;

import java.io.File;
import java.util.ArrayList;

import alarm.ui.callbacks.PositionClickListener;
import base.BaseListAdapter;
import base.BaseViewHolder;
import base.OnItemClickCallback;

/** The intruder photos with the time each was taken. */
public final class IntruderAdapter extends BaseListAdapter {
    public final ArrayList<Intruder> items;
    public final OnItemClickCallback clickListener;

    public IntruderAdapter(ArrayList<Intruder> items, OnItemClickCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intruder, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intruder item = items.get(position);
        // Glide ties the load to the row's ImageView, so when a row is recycled its pending load
        // is replaced by the new one.
        Glide.with(holder.itemView).load(new File(item.path)).into((ImageView) holder.itemView.findViewById(R.id.intruderImage));
        ((TextView) holder.itemView.findViewById(R.id.intruderTime)).setText(item.time);
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, (BaseViewHolder) holder, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
