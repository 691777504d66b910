/*
 * Keeps one preset list per device and at most one popup in presetPop, and reply handlers change
 * the list only inside runOnUiThread. loadPresetList replaces the list with the result of the
 * camera's query. The popup's listener adds, renames, deletes and turns to presets by sending MQTT
 * requests, and it changes the list and popup only when a reply has status 0. Adding needs
 * setOnSnapshotAction first: the snapshot goes to a temporary file, gets a name in a dialog, and
 * is renamed to the picture path for the new coordinate id. Both loading and adding build that
 * path from the device uid and the coordinate id, so pictures match up after a reload.
 */
package com.belvirex.qiaoanzhilian.ui.activity.Preset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;

import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.androidmysdk.setting.bean.preset.get.GetCoordinateInfoBean;
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.new_preaet.PresetPositionViewPop;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预置位: the preset list of an RTC camera and its popup (add with a snapshot of the ball lens,
 * rename, delete, turn the camera to a preset), and the way into the cruise settings.
 * The device answers over MQTT (SettingMqttHelper); loadPresetList fills the list from its preset query.
 */
public class PresetFunction {

    private static final String TAG = "PresetFunction";
    /** 最多6个预置位 */
    private static final int MAX_PRESET = 6;

    /** Takes a snapshot of the given channel into path and hands it to the listener. */
    public interface OnSnapshotAction {
        /**
         * Implementations must call listener with the path and bitmap; addPresetPosition writes
         * the bitmap to that path itself.
         */
        void snapshot(String path, int channel, OnSnapshotListener listener);
    }

    public interface OnSnapshotListener {
        void onSnapshot(String path, Bitmap bitmap);
    }

    /** Called when the preset popup closes. */
    public interface OnPresetDismiss {
        void onDismiss();
    }

    private final Activity activity;
    private final NewDeviceInfo deviceInfo;
    /**
     * The same list object is returned by getPresetPositionList and given to each popup this class
     * opens.
     */
    private final List<PresetPositionBean> presetPositionList = new ArrayList<>();
    /**
     * Null until the first showPresetPopupWindow call, and replaced by each later call.
     */
    private PresetPositionViewPop presetPop;
    /**
     * Without it, the add button of the popup does nothing.
     */
    private OnSnapshotAction onSnapshotAction;

    public PresetFunction(Activity activity, NewDeviceInfo deviceInfo) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PresetPositionBean> getPresetPositionList() {
        return presetPositionList;
    }

    /** Fills the list from the camera's preset query. */
    public void loadPresetList() {
        // The reply is handled through runOnUiThread, so the list is only changed on the UI
        // thread.
        new SettingHelp(deviceInfo).getPresetData(resp -> activity.runOnUiThread(() -> {
            // A nonzero status or missing coordinates leaves the previous list as it was.
            if (resp.getStatus() != 0 || resp.getPtz_coordinate() == null) {
                return;
            }
            // The list is replaced rather than merged, so presets removed on the device also
            // disappear here.
            presetPositionList.clear();
            for (GetCoordinateInfoBean c : resp.getPtz_coordinate()) {
                presetPositionList.add(new PresetPositionBean(c.getCoordinateID(), c.getName(),
                        PathConfig.getPresetSnapshotPath(deviceInfo.getUId(), String.valueOf(c.getCoordinateID()))));
            }
        }));
    }

    public void setOnSnapshotAction(OnSnapshotAction action) {
        this.onSnapshotAction = action;
    }

    /**
     * False before the first popup is shown and after it closes.
     */
    public boolean isPresetOpen() {
        return presetPop != null && presetPop.isShowing();
    }

    /**
     * @return false when the popup was open and is now closed, true when none was open (Back may leave the page)
     */
    public boolean dismissPreset() {
        if (isPresetOpen()) {
            presetPop.dismiss();
            return false;
        }
        return true;
    }

    /**
     * Shows the preset popup from the bottom of the screen up to topY (the bottom of the video).
     */
    public void showPresetPopupWindow(int topY, int zoom, OnPresetDismiss onDismiss) {
        // Nothing is shown once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Closes a popup that is still showing before presetPop is replaced, so only one stays
        // open.
        dismissPreset();
        presetPop = new PresetPositionViewPop(activity, presetPositionList, topY);
        presetPop.setListener(presetClickListener);
        // A zoom of 0 or less leaves the popup's own zoom setting unchanged.
        if (zoom > 0) {
            presetPop.setZoom(zoom);
        }
        presetPop.setOnDismissListener(() -> {
            // onDismiss may be null, and the wrapper checks for that.
            if (onDismiss != null) {
                onDismiss.onDismiss();
            }
        });
        presetPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 巡航设置, the result comes back under requestCode.
     */
    public void toCruiseSetActivity(int requestCode, NewDeviceInfo info, List<PresetPositionBean> list) {
        if (info == null) {
            return;
        }
        Intent intent = new Intent(activity, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", info);
        // Copying into an ArrayList means the cast to Serializable holds for any List the caller
        // passes, and the extra is detached from later changes.
        intent.putExtra("preset_position_list", (Serializable) new ArrayList<>(list));
        activity.startActivityForResult(intent, requestCode);
    }

    private void refreshPop() {
        if (presetPop != null) {
            // Does nothing when no popup was ever shown; the list change still stands.
            presetPop.notifyDataSetChanged(presetPositionList);
        }
    }

    /**
     * Opens the naming dialog over the snapshot at tempPath; the device creates the preset only
     * after a non-empty name is confirmed.
     */
    private void addPreset(String tempPath) {
        PresetDialog dialog = new PresetDialog(activity, activity.getString(R.string.preset_position_common_ui), tempPath);
        dialog.setListener(name -> {
            // An empty name shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(R.string.please_enter_preset_name);
                return;
            }
            // The dialog is closed before the request, so a failed add leaves only the failure
            // toast.
            dialog.dismiss();
            SettingMqttHelper.INSTANCE.addPresetPoint(0, name, resp -> activity.runOnUiThread(() -> {
                if (resp.getStatus() != 0) {
                    ToastUtil.showShort(R.string.jartc_preset_failed);
                    return;
                }
                String path = PathConfig.getPresetSnapshotPath(deviceInfo.getUId(), String.valueOf(resp.getCoordinateID()));
                // Moves the picture to the path keyed by the id the device assigned, which is the
                // same path loadPresetList computes, so a reload finds it.
                new File(tempPath).renameTo(new File(path));
                // Appended locally with the new id instead of reloading the whole list.
                presetPositionList.add(new PresetPositionBean(resp.getCoordinateID(), name, path));
                refreshPop();
            }));
        });
        dialog.show();
    }

    /**
     * One listener serves every popup this object opens.
     */
    private final PresetPositionViewPop.onClickListener presetClickListener = new PresetPositionViewPop.onClickListener() {
        @Override
        public void close() {
            dismissPreset();
        }

        @Override
        public void addPresetPosition(List<PresetPositionBean> list) {
            if (deviceInfo == null || onSnapshotAction == null) {
                return;
            }
            // The check uses the cached list, not the list the popup passes: with 6 presets, a
            // seventh add shows the maximum toast and takes no snapshot.
            if (presetPositionList.size() >= MAX_PRESET) {
                ToastUtil.showShort(R.string.jartc_preset_maximum);
                return;
            }
            String tempPath = PathConfig.getPresetSnapshoTempPath(deviceInfo.getUId());
            File temp = new File(tempPath);
            // Removes a leftover temporary picture before the new snapshot is written to the same
            // path.
            if (temp.exists()) {
                temp.delete();
            }
            // Snapshots channel 0, and the callback's path is the one saved and passed on to
            // addPreset.
            onSnapshotAction.snapshot(tempPath, 0, (path, bitmap) -> {
                File file = new File(path);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                // A failed write is only logged, and the naming dialog still opens with that path.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Saved as JPEG at quality 90.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    LogUtil.e(TAG, "save preset snapshot: " + e.getMessage());
                }
                addPreset(path);
            });
        }

        @Override
        public void deletPresetPosition(List<PresetPositionBean> listSelects) {
            // With an empty selection no request is sent.
            if (listSelects == null || listSelects.isEmpty()) {
                return;
            }
            // Each selected bean becomes one coordinate id entry, so all of them are deleted with
            // a single request.
            List<PtzCoordinateBean> ids = new ArrayList<>();
            for (PresetPositionBean bean : listSelects) {
                ids.add(new PtzCoordinateBean(bean.getCoordinateID()));
            }
            SettingMqttHelper.INSTANCE.deletePresetModel(ids, resp -> activity.runOnUiThread(() -> {
                if (resp.getStatus() != 0) {
                    ToastUtil.showShort(R.string.jartc_preset_failed);
                    return;
                }
                // The list and picture files change only after a status of 0, so a failed delete
                // leaves the popup unchanged.
                for (PresetPositionBean bean : listSelects) {
                    presetPositionList.remove(bean);
                    if (!TextUtils.isEmpty(bean.getImgPath())) {
                        new File(bean.getImgPath()).delete();
                    }
                }
                refreshPop();
            }));
        }

        @Override
        public void modifyPresetPositionName(PresetPositionBean bean) {
            // The dialog opens with the current name filled in.
            PresetDialog dialog = new PresetDialog(activity, activity.getString(R.string.preset_position_common_ui), bean.getName());
            dialog.setListener(name -> {
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                    return;
                }
                dialog.dismiss();
                SettingMqttHelper.INSTANCE.modifyPresetModel(bean.getCoordinateID(), name, 0, resp -> activity.runOnUiThread(() -> {
                    if (resp.getStatus() != 0) {
                        ToastUtil.showShort(R.string.jartc_preset_failed);
                        return;
                    }
                    // The bean is renamed in place, and only after the device has accepted the
                    // name.
                    bean.setName(name);
                    refreshPop();
                }));
            });
            dialog.show();
        }

        @Override
        public void seePresetPosition(PresetPositionBean bean, PresetPositionViewPop.OnPresetPositionResultCallback callback) {
            // Turning to a preset changes no local state; the result only goes back to the popup.
            SettingMqttHelper.INSTANCE.movePresetModel(bean.getCoordinateID(), 0, resp -> activity.runOnUiThread(() -> {
                if (callback != null) {
                    // Status 0 is reported to the popup as 1, and any other status as 0.
                    callback.onResultCallback(resp.getStatus() == 0 ? 1 : 0);
                }
            }));
        }
    };
}
