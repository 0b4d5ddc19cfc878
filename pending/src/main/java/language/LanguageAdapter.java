package language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.donttouchmyphone.antithief.R;

import java.util.ArrayList;

import alarm.ui.callbacks.PositionClickListener;
import app.parcel.LanguageItem;
import base.BaseListAdapter;
import base.BaseViewHolder;
import base.OnItemClickCallback;

/** Rows of the language screens: flag and name, the chosen one shown selected. */
public final class LanguageAdapter extends BaseListAdapter {
    public final ArrayList<LanguageItem> languages;
    public final Activity activity;
    public final OnItemClickCallback clickListener;

    public LanguageAdapter(ArrayList<LanguageItem> languages, Activity activity, OnItemClickCallback clickListener) {
        this.languages = languages;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.mImgFlag)).setImageResource(item.flag);
        ((TextView) view.findViewById(R.id.mTvName)).setText(item.name);
        view.setSelected(Boolean.TRUE.equals(item.selected));
        view.setOnClickListener(new PositionClickListener(this, position, (BaseViewHolder) holder, 3));
    }
}
