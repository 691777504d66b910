/*
 * Transparent square popup that hosts a SteeringWheelView and maps its four turn callbacks to
 * MYPtzControlEnum directions for the listener, passing upTurn and MTurn through unchanged.
 * showPop places it centred above an anchor and ignores calls while it is already showing. The
 * listener can be set or replaced at any time, because every callback checks it for null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.WheelTouch;

/**
 * 小方向盘弹窗: 在按钮上方弹出一个方向盘, 转动与抬起交给 WheelTouchListener
 */
public class SteerWheelPop extends PopupWindow {

    public interface WheelTouchListener {
        void onWheelTouchListener(MYPtzControlEnum direction);

        void upTurn();

        void MTurn();
    }

    private final SteeringWheelView mWheelView;
    private final int mSize;
    private WheelTouchListener mListener;

    public SteerWheelPop(Activity activity) {
        super(activity);
        // 160 dp converted to pixels and used for both width and height; at density 3 this is 480
        // px.
        mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, activity.getResources().getDisplayMetrics());
        mWheelView = new SteeringWheelView(activity);
        mWheelView.setWheelTouch(new WheelTouch() {
            @Override
            public void upperTurn() {
                turn(MYPtzControlEnum.TOP);
            }

            @Override
            public void lowerTurn() {
                turn(MYPtzControlEnum.BOTTOM);
            }

            @Override
            public void leftTurn() {
                turn(MYPtzControlEnum.LEFT);
            }

            @Override
            public void rightTurn() {
                turn(MYPtzControlEnum.RIGHT);
            }

            @Override
            public void MTurn() {
                if (mListener != null) mListener.MTurn();
            }

            @Override
            public void upTurn() {
                if (mListener != null) mListener.upTurn();
            }
        });
        setContentView(mWheelView);
        setWidth(mSize);
        setHeight(mSize);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private void turn(MYPtzControlEnum direction) {
        if (mListener != null) mListener.onWheelTouchListener(direction);
    }

    public void setOnWheelTouchListener(WheelTouchListener listener) {
        mListener = listener;
    }

    /**
     * 在 anchor 上方居中弹出
     */
    public void showPop(View anchor) {
        if (isShowing()) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x 100 that is 80 wide, with a 480 px wheel, gives x = 100 + (80 -
        // 480) / 2 = -100. Only y is clamped to zero, so for an anchor near the top the wheel
        // overlaps the anchor.
        int x = location[0] + (anchor.getWidth() - mSize) / 2;
        int y = location[1] - mSize;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, Math.max(0, y));
    }
}
