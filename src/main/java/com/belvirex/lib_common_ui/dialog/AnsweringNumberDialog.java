package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.VerificationCodeView;

/**
 * Adds a phone number that the camera calls on alarms: the number, the SMS code sent to it and
 * the web check that guards sending the code. "Get code" reports the number and waits; after
 * getVerCodeSuccess it counts down a minute before a new code may be asked for. "Add" reports the
 * number and code; the listener checks them and closes the dialog.
 */
public class AnsweringNumberDialog extends Dialog {
    private static final long RESEND_MILLIS = 60_000L;

    private final Context mContext;
    private final EditText mEtPhone;
    private final EditText mEtCode;
    private final TextView mTvGetCode;
    private final VerificationCodeView mVerificationCodeView;
    private CountDownTimer mTimer;
    private OnClickListener mListener;

    public interface OnClickListener {
        void getVerificationCodeClick(String phoneNumber);

        void addClick(String phoneNumber, String verificationCode);
    }

    public AnsweringNumberDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_answering_number_common_ui, null);
        setContentView(root);
        mEtPhone = root.findViewById(R.id.et_answering_phone);
        mEtCode = root.findViewById(R.id.et_answering_code);
        mTvGetCode = root.findViewById(R.id.tv_answering_get_code);
        mVerificationCodeView = root.findViewById(R.id.vcv_answering);
        mTvGetCode.setOnClickListener(v -> {
            mTvGetCode.setEnabled(false);
            if (mListener != null) {
                mListener.getVerificationCodeClick(mEtPhone.getText().toString().trim());
            }
        });
        root.findViewById(R.id.tv_answering_add).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.addClick(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
            }
        });
        root.findViewById(R.id.tv_answering_cancel).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public VerificationCodeView getmVerificationCodeView() {
        return mVerificationCodeView;
    }

    /**
     * The code was sent: "get code" counts down before it may be used again.
     */
    public void getVerCodeSuccess() {
        stopTimer();
        mTvGetCode.setEnabled(false);
        mTimer = new CountDownTimer(RESEND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(mContext.getString(R.string.answering_number_resend_common_ui, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                resetVerificationCodeBtn();
            }
        }.start();
    }

    /**
     * "Get code" may be used again (e.g. the check page failed).
     */
    public void resetVerificationCodeBtn() {
        stopTimer();
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText(R.string.answering_number_get_code_common_ui);
    }

    @Override
    public void dismiss() {
        stopTimer();
        mVerificationCodeView.destoryWebview();
        super.dismiss();
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
