// Stand-in for a DivKit container widget (obfuscated): the view relaid out when its spacing changes.
package app.views

import android.content.Context
import android.widget.FrameLayout

open class ContainerView(context: Context) : FrameLayout(context)
