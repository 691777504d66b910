package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message and a left and a right button. The buttons report to the listener, which
 * closes the dialog itself; without a listener they just close it. Back reports onKeyBack.
 */
public class ConfirmOrCancelDialog extends Dialog {
    private final Context mContext;
    private final TextView mTvContent;
    private onClickListener mListener;
    private View.OnClickListener mButtonListener;

    public interface onClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();

        /**
         * Back was pressed; the dialog closes after this call. Listeners that need no extra work
         * on back leave it out.
         */
        default void onKeyBack() {
        }
    }

    /**
     * Title only; the message comes from setContent, the buttons read cancel and ok.
     */
    public ConfirmOrCancelDialog(Context context, String title) {
        this(context, title, null, context.getString(R.string.cancel), context.getString(R.string.ok));
    }

    public ConfirmOrCancelDialog(Context context, String title, CharSequence content, String leftText, String rightText) {
        super(context, R.style.DialogTheme);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_ui, null);
        setContentView(view);
        // The left button is the layout's cancel slot, the right one its ok slot.
        CommonDialogViews.bind(view, title, content, rightText, leftText,
                v -> {
                    if (mListener != null) {
                        mListener.onRightBtnClick();
                    } else if (mButtonListener != null) {
                        mButtonListener.onClick(v);
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    if (mListener != null) {
                        mListener.onLeftBtnClick();
                    } else if (mButtonListener != null) {
                        mButtonListener.onClick(v);
                    } else {
                        dismiss();
                    }
                });
        mTvContent = view.findViewById(R.id.tv_dialog_content);
        setCanceledOnTouchOutside(false);
    }

    /**
     * As above; canceledOnTouchOutside says whether a touch outside closes the dialog.
     */
    public ConfirmOrCancelDialog(Context context, String title, CharSequence content, String leftText, String rightText,
                                 boolean canceledOnTouchOutside) {
        this(context, title, content, leftText, rightText);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * One listener for both buttons, handed the button tapped; it closes the dialog itself.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mButtonListener = listener;
    }

    /**
     * The message may hold clickable spans.
     */
    public void setContent(CharSequence content) {
        CommonDialogViews.setOrHide(mTvContent, content);
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        super.show();
        CommonDialogViews.fitWidth(this, mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mListener != null) {
            mListener.onKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
