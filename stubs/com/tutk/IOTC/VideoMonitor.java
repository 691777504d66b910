// Stand-in for the TUTK IOTC SDK VideoMonitor: a view bound to one channel of a Camera. It draws the
// plain frames the stand-in camera sends (a plain View, as a TextureView draws nothing on a software
// canvas) and reports the first one through monitorIsReady.
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tutk.IOTC.camera.InterfaceCtrl;

public class VideoMonitor extends View {

    public enum ScaleType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterfaceCtrl.MonitorListener monitorListener;
    private Camera camera;
    private int avChannel = -1;
    private boolean ready;
    private ScaleType scaleType = ScaleType.SCALE_ASPECT_FIT;
    private volatile Bitmap lastFrame;
    private volatile int framesShown;
    private MoniterScaleChangeListener scaleChangeListener;
    private final Matrix transform = new Matrix();

    public VideoMonitor(Context context) {
        super(context);
    }

    public VideoMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void TK_setMonitorListener(InterfaceCtrl.MonitorListener listener) {
        monitorListener = listener;
    }

    public void TK_attachCamera(Camera camera, int avChannel) {
        TK_deattachCamera();
        this.camera = camera;
        this.avChannel = avChannel;
        ready = false;
        if (camera != null) {
            camera.attachMonitor(this);
        }
    }

    public void TK_deattachCamera() {
        if (camera != null) {
            camera.detachMonitor(this);
        }
        camera = null;
        avChannel = -1;
        ready = false;
    }

    public int getAvChannel() {
        return avChannel;
    }

    public Camera getCamera() {
        return camera;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMoniterScaleChangeListener(MoniterScaleChangeListener l) {
        scaleChangeListener = l;
    }

    /** The zoom/pan matrix the app puts on the picture. */
    public void setTransform(Matrix matrix) {
        transform.set(matrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap frame = lastFrame;
        if (frame == null || camera == null) {
            return;
        }
        canvas.save();
        canvas.concat(transform);
        // The frame is always stretched over the whole view, whatever scaleType is set, and the
        // scale change listener is never called, whereas the SDK's monitor fits or fills the
        // picture by its scale type.
        canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        canvas.restore();
    }

    public Bitmap getLastFrame() {
        return lastFrame;
    }

    public int getFramesShown() {
        return framesShown;
    }

    /** Called by the Camera for each decoded frame of the attached channel. */
    void showFrame(int channel, Bitmap frame) {
        if (channel != avChannel) {
            return;
        }
        lastFrame = frame;
        framesShown++;
        mainHandler.post(() -> {
            if (camera == null || channel != avChannel) {
                return;
            }
            postInvalidate();
            if (!ready) {
                ready = true;
                if (monitorListener != null) {
                    monitorListener.monitorIsReady(channel, true);
                }
            }
        });
    }
}
