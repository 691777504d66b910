package com.belvirex.qiaoanzhilian.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activities of the app in start order (the Application registers it for every
 * activity's lifecycle), so any code can ask which screen is on top.
 */
object JActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()

    /** The last created activity that is not finished yet, or null. */
    @JvmStatic
    fun getTopActivity(): Activity? = synchronized(activities) {
        activities.removeAll { it.get() == null }
        activities.lastOrNull { it.get()?.isFinishing == false }?.get()
    }

    @JvmStatic
    fun isTopActivity(activity: Activity): Boolean = getTopActivity() === activity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
            activities.add(WeakReference(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity is on top even when it was created before the others.
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
            activities.add(WeakReference(activity))
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }
}
