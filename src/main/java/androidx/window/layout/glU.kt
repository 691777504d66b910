package androidx.window.layout

import android.app.Activity
import android.content.Context
import androidx.annotation.RestrictTo
import kotlinx.coroutines.flow.Flow

object glU {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun RY9zI0D() {
        WindowInfoTracker.reset()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic
    fun M(decorator: WindowInfoTrackerDecorator) {
        WindowInfoTracker.overrideDecorator(decorator)
    }

    @JvmStatic
    fun V5aF(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }

    @JvmStatic
    fun WindowInfoTracker.Mrc(context: Context): Flow<WindowLayoutInfo> {
        // Only an Activity context yields a flow. Any other Context throws NotImplementedError
        // instead of returning null.
        return when (context) {
            is Activity -> windowLayoutInfo(context)
            else -> null
        } ?: throw NotImplementedError(
            "Must override windowLayoutInfo(context) and provide an implementation."
        )
    }


}
