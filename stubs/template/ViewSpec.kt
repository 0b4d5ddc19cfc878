// Stand-in for a DivKit internal (obfuscated): a view with two sizes, made by TemplateFieldParser kind 0.
package template

import android.view.View

class ViewSpec(@JvmField val view: View, @JvmField val first: Int, @JvmField val second: Int)
