/*
 * Shows a list of strings in a RecyclerView, inflating each row from item_list_how_to_use and
 * letting HowToUseViewHolder show the text beside its row number.
 */
package app.howtouse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter
import com.lorvirio.donttouchmyphone.antithief.R

internal class HowToUseAdapter(
    context: Context,
    list: ArrayList<String>,
) : BaseListAdapter() {

    val items: List<String> = list

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as HowToUseViewHolder
        h.contentView.text = items.get(position)
        // Positions start at zero, so one is added before display: the item at position 0 is
        // labelled "1" and the one at position 4 is labelled "5".
        h.positionView.text = (position + 1)
            .toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_how_to_use, parent, false)
        return HowToUseViewHolder(view)
    }
}
