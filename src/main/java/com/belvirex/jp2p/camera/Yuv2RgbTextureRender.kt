/*
 * Draws I420 frames into a GLTextureView and can turn the latest frame into a Bitmap. A producer
 * calls setFrameData, which swaps in the newest frame under a lock and asks the view's render
 * thread to redraw. onDrawFrame reads that frame under the same lock and uploads its three planes
 * as textures. Frames that arrive faster than drawing replace one another, so the ones in between
 * are skipped. The GL callbacks run on the view's render thread; createBitmapFromVideoFrame runs
 * on whichever thread calls it.
 */
package com.belvirex.jp2p.camera

import android.graphics.Bitmap
import android.opengl.GLES20
import com.belvirex.jp2p.bean.RtcVideoFrame
import com.belvirex.jp2p.gles.GLTextureView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 把 I420 视频帧画到 GLTextureView: Y、U、V 各上传为一张亮度纹理, 在片元着色器里转为 RGB。
 * 也可以把最新一帧转为 Bitmap(截图)。
 */
class Yuv2RgbTextureRender(private val view: GLTextureView) : GLTextureView.Renderer {

    /**
     * Guards only the frame reference. The plane arrays are read as they are, with no copy, so a
     * frame's arrays must not change after it is handed over.
     */
    private val lock = Any()
    private var frame: RtcVideoFrame? = null
    /**
     * Last size seen by setFrameData, used only to detect a size change.
     */
    private var lastWidth = 0
    private var lastHeight = 0
    private var onVideoSizeChange: ((Int, Int) -> Unit)? = null
    private var onCaptured: ((Bitmap) -> Unit)? = null

    private var program = 0
    private val textures = IntArray(3)
    /**
     * Full-screen quad for a triangle strip: bottom-left, bottom-right, top-left, top-right in
     * clip space.
     */
    private val vertices: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    /**
     * Texture t runs 1 at the bottom to 0 at the top, so the plane's first row, uploaded at t = 0,
     * appears at the top of the view.
     */
    private val texCoords: FloatBuffer = floatBuffer(floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f))

    fun setOnVideoSizeChange(listener: ((Int, Int) -> Unit)?) {
        onVideoSizeChange = listener
    }

    fun setOnCaptured(listener: ((Bitmap) -> Unit)?) {
        onCaptured = listener
    }

    /**
     * 保存最新一帧并请求重绘; 尺寸变化时在主线程通知
     */
    fun setFrameData(frame: RtcVideoFrame?) {
        frame ?: return
        synchronized(lock) {
            this.frame = frame
        }
        if (frame.width != lastWidth || frame.height != lastHeight) {
            lastWidth = frame.width
            lastHeight = frame.height
            // Posted to the view's thread so the listener may touch the UI, and it reports this
            // frame's size.
            view.post { onVideoSizeChange?.invoke(frame.width, frame.height) }
        }
        view.requestRender()
    }

    /**
     * 最新一帧转为 Bitmap 后回调 onCaptured
     */
    fun createBitmapFromVideoFrame() {
        val f = synchronized(lock) { frame } ?: return
        val w = f.width
        val h = f.height
        // One ARGB pixel per luma sample. Each chroma sample covers a 2x2 block, e.g. with w = 8,
        // pixel i = 5, j = 3 reads k = 1*4 + 2 = 6.
        val px = IntArray(w * h)
        for (j in 0 until h) {
            for (i in 0 until w) {
                // BT.601 limited range in fixed point scaled by 256: 298 is about 1.164*256, and
                // +128 rounds before the shift. Y = 235 with neutral chroma gives (298*219 + 128)
                // >> 8 = 255, white.
                val y = (f.y[j * w + i].toInt() and 0xff) - 16
                val k = (j / 2) * (w / 2) + i / 2
                val u = (f.u[k].toInt() and 0xff) - 128
                val v = (f.v[k].toInt() and 0xff) - 128
                val r = clamp((298 * y + 409 * v + 128) shr 8)
                val g = clamp((298 * y - 100 * u - 208 * v + 128) shr 8)
                val b = clamp((298 * y + 516 * u + 128) shr 8)
                px[j * w + i] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        val bitmap = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
        onCaptured?.invoke(bitmap)
    }

    /**
     * Saturated colours can compute below 0 or above 255, so each channel is clamped.
     */
    private fun clamp(c: Int) = if (c < 0) 0 else if (c > 255) 255 else c

    override fun onSurfaceCreated() {
        program = createProgram()
        // One texture per plane, in the order Y, U, V; onDrawFrame binds textures[i] to unit i.
        GLES20.glGenTextures(3, textures, 0)
        for (t in textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            // GLES 2 allows non-power-of-two textures only with clamp-to-edge wrapping and no
            // mipmaps, which these settings meet for arbitrary video sizes.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame() {
        val f = synchronized(lock) { frame } ?: return
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glUseProgram(program)
        // The chroma planes are half width and half height, e.g. 640x480 gives 320x240 for U and
        // V.
        val planes = arrayOf(f.y to (f.width to f.height), f.u to (f.width / 2 to f.height / 2), f.v to (f.width / 2 to f.height / 2))
        val names = arrayOf("texY", "texU", "texV")
        for (i in 0 until 3) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i])
            val (data, size) = planes[i]
            // Rows are tightly packed. The default alignment of 4 would misread a plane whose
            // width is not a multiple of 4, such as 161.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
            // Reallocates each texture every frame, so a size change needs no extra bookkeeping.
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, size.first, size.second, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data)
            )
            // Binds samplers texY, texU and texV to units 0, 1 and 2, matching the binds above.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i)
        }
        val pos = GLES20.glGetAttribLocation(program, "aPosition")
        val tex = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(pos)
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, vertices)
        GLES20.glEnableVertexAttribArray(tex)
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun createProgram(): Int {
        val vs = compile(
            GLES20.GL_VERTEX_SHADER,
            "attribute vec4 aPosition; attribute vec2 aTexCoord; varying vec2 vTex;" +
                    "void main(){ gl_Position = aPosition; vTex = aTexCoord; }"
        )
        // Does the same BT.601 conversion as the bitmap path, on normalized values. 0.0625 is
        // 16/256, and luminance textures return the sample in .r.
        val fs = compile(
            GLES20.GL_FRAGMENT_SHADER,
            "precision mediump float; varying vec2 vTex; uniform sampler2D texY; uniform sampler2D texU; uniform sampler2D texV;" +
                    "void main(){ float y = 1.164 * (texture2D(texY, vTex).r - 0.0625);" +
                    " float u = texture2D(texU, vTex).r - 0.5; float v = texture2D(texV, vTex).r - 0.5;" +
                    " gl_FragColor = vec4(y + 1.596 * v, y - 0.391 * u - 0.813 * v, y + 2.018 * u, 1.0); }"
        )
        val p = GLES20.glCreateProgram()
        GLES20.glAttachShader(p, vs)
        GLES20.glAttachShader(p, fs)
        GLES20.glLinkProgram(p)
        return p
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /**
     * Direct buffer in native byte order, as glVertexAttribPointer needs. The position is reset to
     * 0 so GL reads from the start.
     */
    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
