/*
 * Lifecycle callback that keeps BaseApplication.topActivity weakly pointing at the most recently
 * resumed activity, and clears it when that same activity is destroyed; it must be registered with
 * the Application to receive calls.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.belvirex.androidmysdk.BaseApplication
import java.lang.ref.WeakReference

class TopActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // The WeakReference lets the activity be collected even if no destroy callback ever clears
        // it.
        BaseApplication.topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Checking identity first means destroying a background activity leaves the reference to
        // the current top one intact.
        if (BaseApplication.topActivity?.get() == activity) {
            BaseApplication.topActivity?.clear()
        }
    }

}
