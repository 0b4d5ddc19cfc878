package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list rows. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adds nothing of its own, and the row view is kept as the holder's itemView.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
