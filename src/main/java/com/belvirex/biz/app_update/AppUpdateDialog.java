/*
 * Shows the update offer from an AppUpdateResponse and, on confirm, reports the last download
 * progress it heard of. It must be opened through showUpdateDialog, because onCreate reads
 * mResponse without a null check. While the dialog is started, a local broadcast receiver takes
 * "DOWNLOAD_UPDATE" intents and copies their "progress" extra into mProgress and the progress
 * label. onStop unregisters it.
 */
package com.belvirex.biz.app_update;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belvirex.biz.R;

/**
 * App 升级弹窗: 新版本号、更新内容，"立即升级" 把当前下载进度交给监听者（-1 表示还没开始下载）。
 * 强制升级时没有 "以后再说"，也不能取消。
 */
public class AppUpdateDialog extends Dialog {

    public interface ButtonOkListener {
        void onClick(int progress);
    }

    private ButtonOkListener mButtonOkListener;
    private AppUpdateResponse mResponse;
    /**
     * Stays -1 until a progress broadcast arrives. A broadcast without the "progress" extra keeps
     * the previous value.
     */
    private int mProgress = -1;
    private TextView mProgressView;

    private final BroadcastReceiver mProgressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mProgress = intent.getIntExtra("progress", mProgress);
            if (mProgressView != null) {
                mProgressView.setVisibility(View.VISIBLE);
                // The number is appended to the localised prefix, so progress 42 shows the prefix
                // followed by "42%".
                mProgressView.setText(context.getString(R.string.download_progress) + mProgress + "%");
            }
        }
    };

    public AppUpdateDialog(@NonNull Context context) {
        super(context, R.style.BizUpdateDialog);
    }

    public void setButtonOkListener(ButtonOkListener listener) {
        this.mButtonOkListener = listener;
    }

    public void showUpdateDialog(AppUpdateResponse response) {
        if (response == null) {
            return;
        }
        this.mResponse = response;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        TextView version = findViewById(R.id.tv_update_version);
        TextView content = findViewById(R.id.tv_update_content);
        mProgressView = findViewById(R.id.tv_update_progress);
        View later = findViewById(R.id.tv_update_later);
        View ok = findViewById(R.id.tv_update_ok);

        version.setText(getContext().getString(R.string.biz_new_version) + mResponse.getVersion_upgrade_to());
        if (!TextUtils.isEmpty(mResponse.getUpgrade_content())) {
            content.setText(mResponse.getUpgrade_content());
        }
        boolean force = mResponse.isForce();
        // In a forced upgrade, back and outside taps cannot close the dialog, and the later button
        // is hidden.
        setCancelable(!force);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (mButtonOkListener != null) {
                mButtonOkListener.onClick(mProgress);
            }
            // When forced, the dialog stays open after confirm, so the user can tap again and the
            // listener receives the newer progress.
            if (!force) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so each start is paired with exactly one
        // unregister.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mProgressReceiver, new IntentFilter("DOWNLOAD_UPDATE"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mProgressReceiver);
    }
}
