/*
 * Bottom sheet with three actions wired in onCreate. Copy link and WeChat share each dismiss and
 * then call their listener method, while Cancel dismisses with no callback.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.R;

/**
 * 分享临时密码的底部弹窗: 复制链接, 或分享给微信好友; 选择后关闭
 */
public class ShareBottomDialog extends Dialog {

    public interface ShareClickListener {
        void onCopyUrl();

        void onWechatShare();
    }

    private final ShareClickListener mListener;

    public ShareBottomDialog(@NonNull Context context, int themeResId, ShareClickListener listener) {
        super(context, themeResId);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_share_bottom);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Dismiss comes before the callback, so the sheet is already closed while the caller
        // copies or shares.
        findViewById(R.id.lock_share_copy_tv).setOnClickListener(v -> {
            dismiss();
            mListener.onCopyUrl();
        });
        findViewById(R.id.lock_share_wechat_tv).setOnClickListener(v -> {
            dismiss();
            mListener.onWechatShare();
        });
        // Cancel, like closing the sheet any other way, reports nothing to the listener, because
        // no cancel or dismiss listener is set.
        findViewById(R.id.lock_share_cancel_tv).setOnClickListener(v -> dismiss());
    }
}
