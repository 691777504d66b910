package com.belvirex.qiaoanzhilian.ui.activity.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.R;

import java.util.Random;

/**
 * Slider check the server asks for (E_006_088) before it sends another verification code: the
 * user drags the slider onto a mark placed at random. Letting go close enough to the mark counts
 * as a match, closes the dialog and tells the listener; a miss puts the slider back and moves the
 * mark.
 */
public class HuaKuaiDialog extends Dialog {

    /** How far from the mark, in slider steps of 100, a release still matches. */
    private static final int TOLERANCE = 4;

    public interface OnClickListener {
        void onClickMatchSuccess();
    }

    private final Random random = new Random();
    private OnClickListener listener;
    private int target;
    private TextView tvTip;

    public HuaKuaiDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        tvTip = new TextView(context);
        tvTip.setGravity(Gravity.CENTER);
        root.addView(tvTip);
        SeekBar slider = new SeekBar(context);
        slider.setMax(100);
        root.addView(slider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        newTarget();
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (Math.abs(seekBar.getProgress() - target) <= TOLERANCE) {
                    dismiss();
                    if (listener != null) {
                        listener.onClickMatchSuccess();
                    }
                } else {
                    seekBar.setProgress(0);
                    newTarget();
                }
            }
        });
    }

    private void newTarget() {
        target = 20 + random.nextInt(71);
        tvTip.setText(getContext().getString(R.string.huakuai_slide_tip, target));
    }
}
