package com.belvirex.pano;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 全景（鱼眼）画面：把解码后的 YUV420 帧的亮度平面作为纹理画出来。单指横向拖动按当前模式的速度
 * 旋转画面，单击 / 双击回调给页面。模式（1 鱼眼 2 二分图 4 圆柱 5 四分图 6 巡航）决定把画面分成几格显示
 */
public class FishGLSurfaceView extends GLSurfaceView {

    public interface OnClickListener {
        void onSingleTap();

        void onDoubleTap();
    }

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;attribute vec2 aTexCoord;varying vec2 vTexCoord;uniform mat4 uMatrix;"
                    + "void main(){gl_Position=uMatrix*aPosition;vTexCoord=aTexCoord;}";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;varying vec2 vTexCoord;uniform sampler2D sTexture;"
                    + "void main(){float y=texture2D(sTexture,vTexCoord).r;gl_FragColor=vec4(y,y,y,1.0);}";

    private final FishRenderer mRenderer = new FishRenderer();
    private final GestureDetector mGestureDetector;
    private OnClickListener mOnClickListener;

    private int mPlayMode = 1;
    private float mSpeed = 0.3f;
    private volatile float mRotation;

    private final Object mFrameLock = new Object();
    private byte[] mFrame;
    private int mFrameWidth;
    private int mFrameHeight;
    private boolean mStopped;

    public FishGLSurfaceView(Context context) {
        this(context, null);
    }

    public FishGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(mRenderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mRotation += distanceX * mSpeed;
                requestRender();
                return true;
            }
        });
    }

    public void setOnCheckListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setPlayMode(int mode) {
        mPlayMode = mode;
        mRotation = 0;
        requestRender();
    }

    /**
     * 拖动画面的速度（每像素转过的角度）
     */
    public void setParameter(float speed) {
        mSpeed = speed;
    }

    /**
     * 送一帧 YUV420 数据去显示
     */
    public void setFrameData(int width, int height, byte[] yuv, int mode) {
        if (width <= 0 || height <= 0 || yuv == null || yuv.length < width * height) {
            return;
        }
        synchronized (mFrameLock) {
            if (mStopped) {
                return;
            }
            mFrameWidth = width;
            mFrameHeight = height;
            mFrame = yuv;
            mPlayMode = mode;
        }
        requestRender();
    }

    /**
     * 页面停止时不再接收帧
     */
    public void onStop() {
        synchronized (mFrameLock) {
            mStopped = true;
            mFrame = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private int cellsOf(int mode) {
        switch (mode) {
            case 2:
                return 2;
            case 5:
                return 4;
            default:
                return 1;
        }
    }

    private class FishRenderer implements GLSurfaceView.Renderer {

        private int mProgram;
        private int mTexture;
        private final FloatBuffer mVertex = floatBuffer(new float[]{-1, -1, 1, -1, -1, 1, 1, 1});
        private final FloatBuffer mTexCoord = floatBuffer(new float[]{0, 1, 1, 1, 0, 0, 1, 0});
        private final float[] mMatrix = new float[16];
        private int mViewWidth;
        private int mViewHeight;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            mProgram = GLES20.glCreateProgram();
            GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(mProgram);
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTexture = textures[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            mViewWidth = width;
            mViewHeight = height;
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClearColor(0, 0, 0, 1);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            byte[] frame;
            int width;
            int height;
            int mode;
            synchronized (mFrameLock) {
                frame = mFrame;
                width = mFrameWidth;
                height = mFrameHeight;
                mode = mPlayMode;
            }
            if (frame == null) {
                return;
            }
            GLES20.glUseProgram(mProgram);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(frame, 0, width * height));
            int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
            int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
            int matrix = GLES20.glGetUniformLocation(mProgram, "uMatrix");
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertex);
            GLES20.glEnableVertexAttribArray(texCoord);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoord);
            // 每格都画整幅画面，各格依次多转 360/格数 度，拼成多视角
            int cells = cellsOf(mode);
            int columns = cells == 4 ? 2 : 1;
            int rows = cells / columns;
            int cellWidth = mViewWidth / columns;
            int cellHeight = mViewHeight / rows;
            for (int i = 0; i < cells; i++) {
                GLES20.glViewport((i % columns) * cellWidth, (i / columns) * cellHeight, cellWidth, cellHeight);
                android.opengl.Matrix.setRotateM(mMatrix, 0, mRotation + i * 360f / cells, 0, 0, 1);
                GLES20.glUniformMatrix4fv(matrix, 1, false, mMatrix, 0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }
        }

        private int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        private FloatBuffer floatBuffer(float[] values) {
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            buffer.put(values).position(0);
            return buffer;
        }
    }
}
