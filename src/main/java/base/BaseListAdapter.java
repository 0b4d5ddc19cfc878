package base;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list adapters; their rows forward clicks through PositionClickListener. */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
