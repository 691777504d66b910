package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * A title, a message and one button ("I know" unless given). The button reports to the listener,
 * which closes the dialog; without one it only closes it.
 */
public class CommonDialog1 extends Dialog {
    private final Activity mActivity;
    private final TextView mTvContent;

    public interface KnowListener {
        void clickKnow();
    }

    public CommonDialog1(Activity activity, String title, CharSequence content, String btnText, KnowListener knowListener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        String button = TextUtils.isEmpty(btnText) ? activity.getString(R.string.iknow) : btnText;
        View root = CommonDialogViews.setUp(this, title, content, button, null,
                v -> {
                    if (knowListener != null) {
                        knowListener.clickKnow();
                    } else {
                        dismiss();
                    }
                },
                v -> dismiss());
        mTvContent = root.findViewById(R.id.tv_dialog_content);
        setCanceledOnTouchOutside(false);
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
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
