// Host part (Robolectric stands in for the device): what Android's launcher and activity manager do.
// Robolectric builds the Application (GlobalApp, from the manifest) for each run; this starts the
// manifest's launcher activity, shows each activity that the app starts (moving the one before it to
// the background, and destroying it when it has finished), and runs the main thread's queue while the
// app's work on other threads comes back. Used by the start command (StartRunner) and the tests.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

object AppHost {
    private var front: ActivityController<out Activity>? = null
    private val below = ArrayDeque<ActivityController<out Activity>>()

    /** Starts the app's launcher activity, then follows the activities it starts until it starts
     *  none for [quietMs]; returns the activity in front. */
    fun launch(quietMs: Long = 1000): Activity {
        val app = RuntimeEnvironment.getApplication()
        front = null
        below.clear()
        var shown = show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) shown = next(quietMs) ?: return shown
    }

    /** Shows the next activity that the app starts within [timeoutMs], or returns null. */
    fun next(timeoutMs: Long = 10_000): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        if (!idleUntil(timeoutMs) { app.peekNextStartedActivity() != null }) return null
        return show(app.nextStartedActivity)
    }

    /** Runs the main thread's queue, with the clock going on, until [done] holds (true) or
     *  [timeoutMs] passes (false). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Once the activity in front has finished, shows the one below it again (restarted and resumed)
     *  and destroys the finished one; returns the activity now in front. */
    fun back(): Activity {
        val done = front!!.pause()
        front = below.removeLast().restart().resume()
        done.stop().destroy()
        return front!!.get()
    }

    private fun show(intent: Intent): Activity {
        val before = front
        before?.pause()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        front = Robolectric.buildActivity(type, intent).setup()
        before?.stop()
        if (before?.get()?.isFinishing == true) before.destroy() else before?.let { below.addLast(it) }
        return front!!.get()
    }

    // As on a device, each activity gets its own context on the display (Activity.getDisplay works).
    init { System.setProperty("robolectric.createActivityContexts", "true") }
}
