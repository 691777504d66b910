/*
 * Shows a firmware update prompt built from dialog_firmware_update_layout inside an AlertDialog
 * kept in the dialog field, not through this Dialog itself. Every constructor sets the minute
 * count that is formatted into the description text, and the five-argument one also stores the
 * device details used by the analytics event. showUpdateDialog has two forms. One takes a
 * FirmwareUpdateInfoBean and fills up to three separate description lines; the other takes a
 * FirmwareUpdateData and shows one joined log. In both forms tapping OK dismisses the prompt and
 * then runs the ButtonOkListener.
 */
package com.belvirex.biz.firmware_update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.R;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：固件升级Dialog
 */

public class FirmwareUpdateDialog extends Dialog{
    private String TAG = FirmwareUpdateDialog.class.getSimpleName();
    private Context context;
    /**
     * Minutes substituted into firmware_update_description; 2 when the context-only constructor is
     * used.
     */
    private int minute;
    /**
     * Rebuilt on every show call, and the click handlers dismiss whichever instance is current.
     */
    private AlertDialog dialog;
    private ButtonOkListener buttonOkListener;

    public FirmwareUpdateDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        minute = 2;
    }

    public void setButtonOkListener(ButtonOkListener buttonOkListener) {
        this.buttonOkListener = buttonOkListener;
    }

    /**
     * 固件更新提示框
     */
    public void showUpdateDialog(FirmwareUpdateInfoBean updateInfo) {
        AlertDialog.Builder builder = null;
        View alertDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_firmware_update_layout, null);

        TextView tv_update_versionName = (TextView) alertDialogView
                .findViewById(R.id.tv_update_versionName);
        TextView tv_update_miaoshu = (TextView) alertDialogView
                .findViewById(R.id.tv_update_miaoshu);

        TextView tv_update_miaoshu2 = (TextView) alertDialogView
                .findViewById(R.id.tv_update_miaoshu2);
        TextView tv_update_miaoshu3 = (TextView) alertDialogView
                .findViewById(R.id.tv_update_miaoshu3);
        TextView tv_cancel = (TextView) alertDialogView
                .findViewById(R.id.tv_cancel);
        TextView tv_update_name = (TextView) alertDialogView
                .findViewById(R.id.tv_update_name);
        String newVersionTxt = String.format(context.getResources().getString(R.string.firmware_update_description), minute + "");
        tv_update_name.setText(newVersionTxt);
        List<TextView> tv_miaoshu_list = new ArrayList<>();
        tv_miaoshu_list.add(tv_update_miaoshu);
        tv_miaoshu_list.add(tv_update_miaoshu2);
        tv_miaoshu_list.add(tv_update_miaoshu3);
        TextView tv_ok = (TextView) alertDialogView
                .findViewById(R.id.tv_ok);
        // When versionNew is non-null it replaces the plain version text and adds the new_version
        // prefix.
        if (updateInfo.getVersion() != null) {
            tv_update_versionName.setText(updateInfo.getVersion());
        }
        if (updateInfo.getVersionNew() != null) {
            tv_update_versionName.setText(context.getResources().getString(R.string.new_version) + updateInfo.getVersionNew());
        }
        // News entries map by index onto the three description views, so a list with more than
        // three entries would index past tv_miaoshu_list and throw.
        if (updateInfo.getNews() != null && updateInfo.getNews().size() > 0) {
            for (int i = 0;i<updateInfo.getNews().size();i++){
                tv_miaoshu_list.get(i).setText(updateInfo.getNews().get(i));
            }
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // In this form the listener is called without a null check, so setButtonOkListener
                // must be called before OK can be tapped.
                buttonOkListener.onClick();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        builder = new AlertDialog.Builder(context,
                AlertDialog.THEME_HOLO_DARK);
        // A prompt still showing from an earlier call is dismissed before its field is replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = builder.create();
        dialog.show();
        dialog.setContentView(alertDialogView);
        // Tapping outside the prompt closes it just as cancel does.
        dialog.setCanceledOnTouchOutside(true);
    }
    public FirmwareUpdateDialog(Context context, int minute) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.minute = minute;
    }

    private String mCurrentVersion;

    private String mDeviceId;

    private String mDeviceName;

    public FirmwareUpdateDialog(Context context, int minute, String currentVersion, String deviceId, String deviceName) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.minute = minute;
        mCurrentVersion = currentVersion;
        mDeviceId = deviceId;
        mDeviceName = deviceName;
    }

    public void showUpdateDialog(FirmwareUpdateData updateInfo) {

        LogUtil.d(TAG, "updateInfo = " + new Gson().toJson(updateInfo));

        AlertDialog.Builder builder = null;
        View alertDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_firmware_update_layout, null);
        TextView tv_update = alertDialogView.findViewById(R.id.tv_update_versionName);
        TextView tv_update_miaoshu = alertDialogView.findViewById(R.id.desc_tv);
        TextView tvCancel = alertDialogView.findViewById(R.id.tv_cancel);
        StringBuilder updateLog = new StringBuilder();

        // 最新版本

        TextView tvOk = alertDialogView.findViewById(R.id.tv_ok);
        String newVersion = "";
        if (!TextUtils.isEmpty(updateInfo.getNewVersion())) {
            newVersion = context.getResources().getString(R.string.new_version) + updateInfo.getNewVersion();
        }
        tv_update.setText(newVersion);

        TextView tv_update_name = alertDialogView.findViewById(R.id.tv_update_name);

        String newVersionTxt = String.format(context.getResources().getString(R.string.firmware_update_description), minute + "");
        tv_update_name.setText(newVersionTxt);
        // Log lines are joined with newlines and no trailing one; two entries give the first line,
        // a newline, then the second line. A null or empty list hides the description view.
        if (updateInfo.getUpdateLogList() != null && updateInfo.getUpdateLogList().size() > 0) {
            for (int i = 0; i < updateInfo.getUpdateLogList().size(); i++) {
                // 更新日志
                if (i != 0) {
                    updateLog.append("\n");
                }
                updateLog.append(updateInfo.getUpdateLogList().get(i));
            }
            tv_update_miaoshu.setText(updateLog.toString());
        } else {
            tv_update_miaoshu.setVisibility(View.GONE);
        }

        // 点击后确认更新

        tvOk.setOnClickListener(view -> {
            // The listener is optional in this form. After it runs, an analytics event records the
            // target version, current version, device id and device name.
            dialog.dismiss();
            if (buttonOkListener != null) {
                buttonOkListener.onClick();
            }

            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("upgrade_ver", updateInfo.getNewVersion());
            // The version passed to the constructor takes precedence, and the one in updateInfo is
            // used only when it is null or empty.
            if (!TextUtils.isEmpty(mCurrentVersion)) {
                valueMap.put("dev_ver", mCurrentVersion);
            } else {
                valueMap.put("dev_ver", updateInfo.getCurrentVersion());
            }
            valueMap.put("deviceId", mDeviceId);
            valueMap.put("deviceName", mDeviceName);
            MainEventClsLogger.reportEvent("2", "devices_setting_firmware_version", "devices_setting", new Gson().toJson(valueMap));
        });

        // 点击后取消更新
        tvCancel.setOnClickListener(view -> dialog.dismiss());

        // 提示框
        builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK);

        dialog = builder.create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setContentView(alertDialogView);
        dialog.setCanceledOnTouchOutside(true);

        // 设置自定义dialog的弹窗宽度
        Window dialogWindow = dialog.getWindow();
        // Width is first set to match the parent and then to 90 percent of the display; for a
        // display 1080 pixels wide, lp.width becomes 972.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // The context must be an Activity, because its WindowManager supplies the display width
        // for this cast.
        int width = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Called when OK is tapped, after the prompt has been dismissed.
     */
    public interface ButtonOkListener {
        void onClick();

    }
}
