/*
 * Shows a centred zoom-factor label on a drawable background; the label appears at once and fades
 * out over FADE_DURATION when hidden. setVisible first cancels any running fade, so a show during
 * a fade-out stops the fade and restores full alpha. Because a cancelled animation skips its end
 * action, a view that was shown again is never hidden by a stale fade.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

/**
 * 变焦时盖在画面中间的倍数提示（如 "2.0x"）：拖动变焦尺时显示，松手后淡出
 */
public class ZoomAnimView extends FrameLayout {

    private static final long FADE_DURATION = 300L;

    private final TextView mZoomText;

    public ZoomAnimView(Context context) {
        super(context);
        mZoomText = new TextView(context);
        mZoomText.setTextColor(Color.WHITE);
        mZoomText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mZoomText.setGravity(Gravity.CENTER);
        mZoomText.setBackgroundResource(R.drawable.shape_zoom_anim_bg);
        // 8 dp truncated to pixels and doubled horizontally: at density 3 this gives 24 px top and
        // bottom and 48 px left and right.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mZoomText.setPadding(pad * 2, pad, pad * 2, pad);
        addView(mZoomText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setZoom(String zoom) {
        mZoomText.setText(zoom);
    }

    /**
     * 带动画地显示 / 隐藏：VISIBLE 立刻显示，GONE / INVISIBLE 淡出后再隐藏
     */
    public void setVisible(int visibility) {
        animate().cancel();
        if (visibility == VISIBLE) {
            setAlpha(1f);
            setVisibility(VISIBLE);
        } else {
            animate().alpha(0f).setDuration(FADE_DURATION)
                    .withEndAction(() -> {
                        // Alpha is restored after hiding so that a later plain
                        // setVisibility(VISIBLE) does not leave the view transparent.
                        setVisibility(visibility);
                        setAlpha(1f);
                    })
                    .start();
        }
    }
}
