/*
 * Reports every WindowBackend as unsupported: isBackendSupported ignores its argument and always
 * returns false.
 */
package app.windowcompat

import androidx.annotation.RestrictTo
import androidx.window.layout.adapter.WindowBackend

object WindowBackendSupport {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun isBackendSupported(backend: WindowBackend): Boolean = false
}
