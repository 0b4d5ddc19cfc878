/*
 * Supplies full-screen pages for a pager of intruder photos. Each page is a bare ImageView created
 * in code with a ZoomView made around it, and binding loads the record's file into it with Glide.
 */
package intruder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvirio.donttouchmyphone.antithief.model.Intruder;

import java.io.File;
import java.util.ArrayList;

import app.zoom.ZoomView;
import base.BaseViewHolder;

/** One page per intruder photo, shown whole and zoomed by pinch, double tap and fling. */
public final class IntruderPageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ArrayList<Intruder> items;

    public IntruderPageAdapter(ArrayList<Intruder> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // MATCH_PARENT on both sides makes each page fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The ZoomView is made once per view holder, not on every bind.
        new ZoomView(image);
        return new BaseViewHolder(image);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder's itemView is the ImageView itself, so it is cast directly instead of being
        // looked up by id.
        Glide.with(holder.itemView).load(new File(items.get(position).path)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
