package com.belvirex.qiaoanzhilian.ui.activity.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

/**
 * Explains what to do when the camera plays no prompt after it has scanned the QR code; one
 * "I know" button.
 */
public class QrCodeNoVoiceDialog extends Dialog {
    private final Activity mActivity;

    public QrCodeNoVoiceDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_common_ui, null);
        ((TextView) root.findViewById(R.id.tv_dialog_title)).setText(R.string.qr_code_no_voice_title);
        ((TextView) root.findViewById(R.id.tv_dialog_content)).setText(R.string.qr_code_no_voice_content);
        TextView tvOk = root.findViewById(R.id.tv_dialog_ok);
        tvOk.setText(R.string.iknow);
        tvOk.setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        root.findViewById(R.id.v_dialog_btn_divider).setVisibility(View.GONE);
        setContentView(root);
    }

    @Override
    public void show() {
        // Showing is skipped while the host activity is finishing, as its window is on the way
        // out.
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        // Width is set on the window after show: 80% of the screen width, truncated to int, so a
        // 1080 px screen gives 864 px.
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            getWindow().setAttributes(attributes);
        }
    }
}
