// Stand-in for expo-modules-core's ExpoView: that host can't be built here (see README.md).
package expo.modules.kotlin.views

import android.content.Context
import android.widget.LinearLayout
import expo.modules.kotlin.AppContext

open class ExpoView(context: Context, appContext: AppContext) : LinearLayout(context)
