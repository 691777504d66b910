/*
 * Shows a spinner and a status line over the picture while a camera connects, with the text chosen
 * from the connection stage, and can fire a timeout. The timeout is tied to visibility.
 * setSelfControlTimeout stores the listener and arms a LOAD_TIMEOUT delay. Each setVisibility call
 * cancels the delay and re-arms it if the view is visible, and detaching cancels it. Hiding the
 * view before the 20 seconds pass therefore suppresses the callback.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.qiaoanzhilian.R;

/**
 * 播放画面上的加载提示: 转圈加上当前的连接阶段。
 * 设置了超时监听后, 显示超过 LOAD_TIMEOUT 仍未隐藏就回调 onTimeOut。
 */
public class PlayLoadingView extends LinearLayout {

    public interface TimeOutListener {
        void onTimeOut();
    }

    // 加载超时(ms)
    public static final long LOAD_TIMEOUT = 20 * 1000L;

    private TextView mStateTv;
    /**
     * Null when the view is built through the XML constructors, until setStart supplies a camera.
     */
    private MYCamera mCamera;
    private TimeOutListener mTimeOutListener;

    /**
     * Visibility and listener are checked again when the delay ends, so a run that fires on a
     * hidden view does nothing.
     */
    private final Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVisibility() == View.VISIBLE && mTimeOutListener != null) {
                mTimeOutListener.onTimeOut();
            }
        }
    };

    public PlayLoadingView(Context context, MYCamera camera) {
        // The camera is assigned only after this delegated constructor has built the layout.
        this(context, null, 0);
        mCamera = camera;
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(dp(36), dp(36)));
        mStateTv = new TextView(context);
        mStateTv.setTextColor(Color.WHITE);
        mStateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mStateTv.setText(R.string.live_loading);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        addView(mStateTv, lp);
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates: 36 dp at density 2.625 is 94.5
        // and becomes 94.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public MYCamera getCamera() {
        return mCamera;
    }

    /**
     * 开始加载某台设备
     */
    public void setStart(Context context, MYCamera camera) {
        // Resets the text to the generic loading message and shows the view, which re-arms the
        // timeout through setVisibility when a listener is set.
        mCamera = camera;
        mStateTv.setText(R.string.live_loading);
        show();
    }

    public void show() {
        // Goes through the overridden setVisibility, so showing restarts the 20 second countdown
        // even when the view is already visible.
        setVisibility(View.VISIBLE);
    }

    /**
     * 由本控件自己计时, 超时回调 listener
     */
    public void setSelfControlTimeout(TimeOutListener listener) {
        // Arms the countdown at once when the view is already visible; passing null cancels any
        // pending timeout.
        mTimeOutListener = listener;
        restartTimeout();
    }

    /**
     * 按连接阶段显示提示
     */
    public void setMyConnectState(MyConnectState state) {
        MYConnectEnum connectEnum = MyConnectState.getConnectEnum();
        int text;
        // Several stages share one message: connecting and sessioned show the device text, the
        // three live stages show the video-loading text, and any unlisted stage falls back to the
        // generic loading text.
        switch (connectEnum) {
            case CONNECT_STATE_CONNECTING:
            case CONNECT_STATE_SESSIONED:
                text = R.string.live_connecting_device;
                break;
            case CONNECT_STATE_CHANNEL_CONNECTING:
                text = R.string.live_connecting_channel;
                break;
            case CONNECT_STATE_LIVEDING:
            case CONNECT_STATE_PART_LIVED:
            case CONNECT_STATE_PART_LIVED_ALL:
                text = R.string.live_loading_video;
                break;
            case CONNECT_STATE_FAILED:
                text = R.string.live_connect_failed;
                break;
            default:
                text = R.string.live_loading;
                break;
        }
        mStateTv.setText(text);
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change, including a repeated VISIBLE, cancels the pending timeout and
        // re-arms it only when the new state is VISIBLE.
        super.setVisibility(visibility);
        restartTimeout();
    }

    private void restartTimeout() {
        // Removing first means repeated calls never leave two timeouts pending.
        removeCallbacks(mTimeOutRunnable);
        if (getVisibility() == View.VISIBLE && mTimeOutListener != null) {
            postDelayed(mTimeOutRunnable, LOAD_TIMEOUT);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending runnable from firing after the view leaves the window; reattaching
        // does not re-arm it until the next setVisibility or setSelfControlTimeout.
        removeCallbacks(mTimeOutRunnable);
    }
}
