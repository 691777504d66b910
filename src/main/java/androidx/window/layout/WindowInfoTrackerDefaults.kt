/*
 * Forwards tracker reset, decorator override and lookup to WindowInfoTracker's static members,
 * exposed to Java through JvmStatic, and adds a context-based layout flow helper.
 */
package androidx.window.layout

import android.app.Activity
import android.content.Context
import androidx.annotation.RestrictTo
import kotlinx.coroutines.flow.Flow

object WindowInfoTrackerDefaults {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun reset() {
        WindowInfoTracker.reset()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun overrideDecorator(decorator: WindowInfoTrackerDecorator) {
        WindowInfoTracker.overrideDecorator(decorator)
    }

    @JvmStatic
    fun getOrCreate(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }

    @JvmStatic
    fun WindowInfoTracker.windowLayoutInfoOf(context: Context): Flow<WindowLayoutInfo> {
        // Only an Activity gets a flow from windowLayoutInfo(activity); any other context becomes
        // null, and the elvis operator turns that null into NotImplementedError.
        return when (context) {
            is Activity -> windowLayoutInfo(context)
            else -> null
        } ?: throw NotImplementedError(
            "Must override windowLayoutInfo(context) and provide an implementation."
        )
    }


}
