/*
 * A TextureView that runs a Renderer on its own thread with its own EGL context. When the surface
 * texture becomes available, it starts a RenderThread and passes it later size changes. On
 * destruction it stops that thread and waits for it to exit before returning. The thread sleeps
 * until requestRender or resize sets a pending flag. It then calls onSurfaceChanged if the size
 * moved, then onDrawFrame, and swaps buffers. Several requests made before it wakes collapse into
 * one draw.
 */
package com.belvirex.jp2p.gles

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.AttributeSet
import android.view.TextureView

/**
 * 用 OpenGL ES 2 在 TextureView 上绘制: 有自己的渲染线程, requestRender 后在该线程调用 Renderer.onDrawFrame
 */
open class GLTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {

    interface Renderer {
        fun onSurfaceCreated()

        fun onSurfaceChanged(width: Int, height: Int)

        fun onDrawFrame()
    }

    private var renderer: Renderer? = null
    private var renderThread: RenderThread? = null

    init {
        surfaceTextureListener = this
    }

    /**
     * Must be called before the surface texture becomes available; otherwise no render thread
     * starts for that surface and requestRender does nothing.
     */
    fun setRenderer(renderer: Renderer) {
        this.renderer = renderer
    }

    /**
     * 请求重绘一帧; 画面还没准备好时什么也不做
     */
    fun requestRender() {
        renderThread?.requestRender()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val r = renderer ?: return
        renderThread = RenderThread(surface, r).also {
            it.resize(width, height)
            it.start()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        renderThread?.resize(width, height)
    }

    /**
     * Joining before returning true ensures no EGL call still uses the SurfaceTexture once the
     * view releases it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        renderThread?.finish()
        renderThread?.join()
        renderThread = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    private class RenderThread(private val surface: SurfaceTexture, private val renderer: Renderer) :
        Thread("GLTextureView") {
        private val lock = Object()
        /**
         * Starts true so the first pass of the loop draws without waiting for a request.
         */
        private var pending = true
        private var running = true
        private var width = 0
        private var height = 0
        /**
         * Starts true so onSurfaceChanged runs before the first onDrawFrame.
         */
        private var sizeChanged = true

        fun requestRender() = synchronized(lock) {
            pending = true
            lock.notifyAll()
        }

        fun resize(w: Int, h: Int) = synchronized(lock) {
            width = w
            height = h
            sizeChanged = true
            pending = true
            lock.notifyAll()
        }

        fun finish() = synchronized(lock) {
            running = false
            lock.notifyAll()
        }

        override fun run() {
            val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            // Any EGL setup failure ends the thread without calling the renderer.
            if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) return
            // RGBA8888 with GLES 2 rendering, matching the client version given to
            // eglCreateContext.
            val attribs = intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) return
            val context: EGLContext = EGL14.eglCreateContext(
                display, configs[0], EGL14.EGL_NO_CONTEXT,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
            // The window surface wraps the SurfaceTexture, so buffers swapped here appear in the
            // TextureView.
            val eglSurface: EGLSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
            if (eglSurface == EGL14.EGL_NO_SURFACE || !EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) return
            renderer.onSurfaceCreated()
            try {
                while (true) {
                    var changed: Boolean
                    var w: Int
                    var h: Int
                    synchronized(lock) {
                        // Waits in a loop in case of spurious wakeups. running is checked after
                        // the wait, so finish wins over a pending draw.
                        while (running && !pending) lock.wait()
                        if (!running) return
                        pending = false
                        // State is copied out under the lock, so the renderer runs without holding
                        // it and callers of requestRender never wait for a draw.
                        changed = sizeChanged
                        sizeChanged = false
                        w = width
                        h = height
                    }
                    if (changed) renderer.onSurfaceChanged(w, h)
                    renderer.onDrawFrame()
                    EGL14.eglSwapBuffers(display, eglSurface)
                }
            } finally {
                // Reached when finish makes the loop return, or when the renderer throws. It
                // releases the context and surface on the thread that made them current.
                EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
                EGL14.eglDestroySurface(display, eglSurface)
                EGL14.eglDestroyContext(display, context)
                EGL14.eglTerminate(display)
            }
        }
    }
}
