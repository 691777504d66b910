/*
 * Modal dialog with a title, a description and one confirm button whose texts are picked by a
 * status code, sized to 90% of the screen width. Status 1 and 3 hide the "do not remind" row,
 * while status 2 shows it. Each tap on that row flips a check image and writes the new state to
 * shared preferences at once. The confirm button calls the listener's onCancel for status 1 and 2
 * and then always dismisses.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.lib_common_ui.R;

public class CameraTurnedOffDialog extends Dialog {
    private Context context;
    private OnClickListener mOnClickListener;
    /**
     * Only 1, 2 and 3 change the texts; any other value keeps the layout's own texts and row
     * visibility.
     */
    private int mStatus;

    public interface OnClickListener {
        void onSure();

        void onCancel();
    }

    public CameraTurnedOffDialog(@NonNull Context context, OnClickListener onClickListener, int status) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.mOnClickListener = onClickListener;
        this.mStatus = status;
        // The fields are assigned before init because it reads mStatus to choose the texts.
        init();
    }

    private void init() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_camera_turned_off, null);
        setContentView(dialogView);
        TextView mTitleTv = dialogView.findViewById(R.id.title_tv);
        TextView mDescTv = dialogView.findViewById(R.id.desc_tv);
        TextView mSureTv = dialogView.findViewById(R.id.confirm);
        LinearLayout llRemind = dialogView.findViewById(R.id.lin_not_reminding_anymore);
        AppCompatImageView imgSelect = dialogView.findViewById(R.id.img_select);
        if (mStatus==1){
            mTitleTv.setText(R.string.tips);
            mDescTv.setText(R.string.shutdown_prompt_1);
            llRemind.setVisibility(View.GONE);
            mSureTv.setText(R.string.power_on);
        }else if (mStatus==2){
            mTitleTv.setText(R.string.camera_turned_off_1);
            mDescTv.setText(R.string.shutdown_prompt);
            llRemind.setVisibility(View.VISIBLE);
            mSureTv.setText(R.string.iknow);
        }else if (mStatus==3){
            mTitleTv.setText(R.string.power_on_successfully);
            mDescTv.setText(R.string.power_on_successfully_content);
            llRemind.setVisibility(View.GONE);
            mSureTv.setText(R.string.understatnd);
        }
        // The flag is written on every toggle rather than on confirm, so the last choice persists
        // however the dialog is closed.
        llRemind.setOnClickListener(v -> {
            if (imgSelect.isSelected()){
                imgSelect.setImageResource(R.drawable.ic_unselect_small);
                imgSelect.setSelected(false);
                SharedPrefsManager.putBoolean("cameraTurnedOff",false);
            }else{
                imgSelect.setImageResource(R.drawable.ic_select_small);
                imgSelect.setSelected(true);
                SharedPrefsManager.putBoolean("cameraTurnedOff",true);
            }
        });
        mSureTv.setOnClickListener(v -> {
            // Status 3 just dismisses without calling the listener.
            if (mStatus==1||mStatus==2){
                if (mOnClickListener != null) {
                    mOnClickListener.onCancel();
                }
            }
            dismiss();
        });
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        //设置手机屏幕占比
        float width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // Overrides the MATCH_PARENT width set above with 90% of the display width, e.g. 1080 px
        // gives 972 px; the Activity cast requires an Activity context.
        attributes.width = (int) (width * 0.9);
        window.setAttributes(attributes);
    }
}
