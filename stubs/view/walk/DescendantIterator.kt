// Stand-in for androidx core-ktx's internal TreeIterator behind ViewGroup.descendants: every view below, pre-order.
package view.walk

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2

class DescendantIterator(children: Iterator<View>) : Iterator<View> {
    private val stack = ArrayDeque<Iterator<View>>().apply { addLast(children) }

    override fun hasNext(): Boolean {
        while (stack.isNotEmpty() && !stack.last().hasNext()) stack.removeLast()
        return stack.isNotEmpty()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = stack.last().next()
        if (view is ViewGroup) stack.addLast(d_2.W(view).iterator())
        return view
    }
}
