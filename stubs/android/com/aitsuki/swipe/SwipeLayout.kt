// Stand-in for the aitsuki swipe library's SwipeLayout (com.aitsuki.swipe, not served by Maven Central):
// a plain FrameLayout that lays its children out on top of each other (the last one on top). No swipe to
// reveal a menu: no caller uses one.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
