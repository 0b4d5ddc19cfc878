package view.walk

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.d_2

/**
 * Yields the root view first, then every descendant when the root is a ViewGroup.
 */
class ViewTreeWalker(private val view: View)
{
    suspend fun SequenceScope<View>.walk()
    {
        yield(view)
        if (view is ViewGroup)
        {
            // Walks every nested child, not only the direct ones
            yieldAll(DescendantIterator(d_2.W(view).iterator()))
        }
    }
}
