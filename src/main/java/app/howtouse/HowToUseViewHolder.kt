/*
 * Keeps references to a how-to-use row's content and position text views, so the adapter can fill
 * them on each bind.
 */
package app.howtouse

import android.view.View
import android.widget.TextView
import base.BaseViewHolder
import com.lorvirio.donttouchmyphone.antithief.R

internal class HowToUseViewHolder(
    view: View,
) : BaseViewHolder(view) {

    val contentView: TextView = view.findViewById(R.id.mTvContent)!!
    val positionView: TextView = view.findViewById(R.id.mTvPosition)!!
}
