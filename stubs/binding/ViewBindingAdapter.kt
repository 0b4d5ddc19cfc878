// Stand-in for DivKit's binder of a div to its view.
package binding

import action.ActionHandler
import android.view.View
import model.ViewState

interface ViewBindingAdapter {
    fun bindView(view: View, div: ViewState, owner: ActionHandler)
}
