/*
 * A message dialog on the shared layout whose buttons hand control to the listeners instead of
 * closing. With a listener set, a tap only reports and the dialog stays open until the caller
 * dismisses it; without one, the tap just closes it. The picture and message can be changed after
 * construction. show goes through showFitted, which skips a finishing context and widens the
 * window to 80% after showing.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A title, an optional picture, a message and two buttons. The buttons report to the listeners,
 * which close the dialog themselves.
 */
public class CommonTipsDialog extends Dialog {
    private final Context mContext;
    /**
     * Kept so setContent can replace or hide the message after construction.
     */
    private final TextView mTvContent;
    /**
     * setUp leaves this view alone; its visibility changes only through setShowImage.
     */
    private final ImageView mIvImage;

    public CommonTipsDialog(Context context, String title, CharSequence content, String okText, String cancelText,
                            boolean cancelable, boolean canceledOnTouchOutside,
                            NormalDialog.OnButtonOkListener okListener, NormalDialog.OnButtonCancelListener cancelListener) {
        super(context, R.style.DialogTheme);
        mContext = context;
        View root = CommonDialogViews.setUp(this, title, content, okText, cancelText,
                v -> {
                    if (okListener != null) {
                        okListener.onClick();
                    } else {
                        dismiss();
                    }
                },
                v -> {
                    if (cancelListener != null) {
                        cancelListener.onClick();
                    } else {
                        dismiss();
                    }
                });
        mTvContent = root.findViewById(R.id.tv_dialog_content);
        mIvImage = root.findViewById(R.id.iv_dialog_image);
        setCancelable(cancelable);
        // A back press or an outside touch that closes the dialog calls neither listener.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setShowImage(boolean show) {
        mIvImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * show: whether the picture shows at once.
     */
    public void setImageResource(int resId, boolean show) {
        // The picture is set even when show is false, so a later setShowImage(true) displays it.
        mIvImage.setImageResource(resId);
        setShowImage(show);
    }

    public void setContent(CharSequence content) {
        // Null or empty hides the message view.
        CommonDialogViews.setOrHide(mTvContent, content);
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
