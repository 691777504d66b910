/*
 * Keeps a per-account list of camera uids for the four-view screen in shared preferences, stored
 * as a JSON string array under a key built from the account phone. It can read that list, remove
 * one uid from it, or merge in the current layout. The layout is a list of FourCameraBean in which
 * null entries are free places. A device type maps to the number of free places it needs before it
 * can be added. The file also decides whether the PTZ button is shown and looks up a P2P camera by
 * uid.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.FourCameraBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.SharePermission;

import java.util.ArrayList;
import java.util.List;

public class FourPictureHelper {

    private static String TAG = "FourPictureHelper";

    /**
     * 删除四画面列表
     */
    public static void deleteFourCameraList(String uid) {
        LogUtil.i(TAG, "删除四画面的 uid = " + uid);
        // The key includes the current account phone, so each account has its own list.
        String fourSpKey = FourPictureHelper.getFourSpKey();
        String spFourList = SharedPrefsManager.getString(fourSpKey, "");
        // When nothing is stored, nothing is written back, so the key stays unset.
        if (!TextUtils.isEmpty(spFourList)) {
            //保存的数据不为空
            //获取到已保存的数据
            List<String> uidList = new Gson().fromJson(spFourList, new TypeToken<List<String>>() {
            }.getType());
            //新建要保存的list
            List<String> saveList = new ArrayList<>();
            // Every occurrence of uid is dropped, not only the first: ["a","b","a"] minus "a"
            // leaves ["b"].
            for (String exsitUid : uidList) {
                if (!exsitUid.equals(uid)) {
                    //相同的不存
                    saveList.add(exsitUid);
                }
            }

            LogUtil.i(TAG, "删除四画面后要保存的 list = " + saveList);
            String fourSpKey1 = FourPictureHelper.getFourSpKey();
            // Overwrites the whole stored list with the filtered copy.
            SharedPrefsManager.putString(fourSpKey1, new Gson().toJson(saveList));
        }
    }

    /**
     * 获取已保存的 四画面列表
     */
    public static List<String> getFourCameraList() {
        String fourSpKey = FourPictureHelper.getFourSpKey();
        // With nothing stored, an empty ArrayList is returned; otherwise the list Gson parses.
        String spFourList = SharedPrefsManager.getString(fourSpKey, "");
        List<String> uidList = new ArrayList<>();
        if (!TextUtils.isEmpty(spFourList)) {
            //保存的数据不为空
            //获取到已保存的数据
            uidList = new Gson().fromJson(spFourList, new TypeToken<List<String>>() {
            }.getType());

        }
        LogUtil.i(TAG, "获取四画面 uidList : " + uidList);
        return uidList;
    }


    //sp key
    public static String getFourSpKey() {
        return AccountManager.getPhone() + "four_camera_list1";
    }

    /**
     * Maps a device type code to the free places it needs: 2 needs 1, 3 and 5 need 2, and 4 needs
     * 3. Any other code needs 0, so it always fits.
     */
    private static int tranDeviceType(int deviceType) {
        //设备类型对应需要占用的画面数
        int clientCount = 0;
        switch (deviceType) {
            case 2:
                clientCount = 1;
                break;
            case 3:
            case 5:
                clientCount = 2;
                break;
            case 4:
                clientCount = 3;
                break;
            default:
                clientCount = 0;
                break;

        }
        return clientCount;
    }


    /**
     * 是否可以添加该设备
     */
    public static boolean getCameraListCanAdd(int deviceType, List<FourCameraBean> newDeviceInfoLists) {

        //获取空位的数目
        int num = 0;
        // Each null entry counts as one free place.
        for (FourCameraBean bean : newDeviceInfoLists) {
            if (bean == null) {
                num += 1;
            }
        }
        LogUtil.i(TAG, "deviceType = " + tranDeviceType(deviceType) + " ,num = " + num);


        // Example: type 4 needs 3 places; with two nulls, 3 <= 2 is false, so the toast shows and
        // false is returned.
        if (tranDeviceType(deviceType) <= num) {
            return true;
        } else {
            ToastUtil.showToast("超过显示数量，请删除其他设备后添加");
        }
        return false;
    }


    /**
     * 保存四画面列表
     */
    public static void saveFourCameraList(List<FourCameraBean> newDeviceInfoLists) {
        // Current non-null entries come first, in layout order. Stored uids not yet present are
        // then appended, so nothing stored earlier is lost. Example: current [x, null, y] and
        // stored [y, z] give [x, y, z].
        List<String> saveList = new ArrayList<>();
        //需要显示的四画面集合
        for (FourCameraBean bean : newDeviceInfoLists) {
            if (bean != null) {
                // Every non-null bean must carry a non-null newDeviceInfo.
                saveList.add(bean.newDeviceInfo.getUId());
            }
        }
        LogUtil.i(TAG, "要保存的四画面list = " + saveList);

        //获取已保存的四画面列表
        String fourSpKey = FourPictureHelper.getFourSpKey();
        String spFourList = SharedPrefsManager.getString(fourSpKey, "");

        //已保存的四画面列表
        List<String> uidList = new ArrayList<>();
        if (!TextUtils.isEmpty(spFourList)) {
            //保存的数据不为空
            //获取到已保存的数据
            uidList = new Gson().fromJson(spFourList, new TypeToken<List<String>>() {
            }.getType());
        }


        LogUtil.i(TAG, "已保存的四画面 list = " + uidList);
        for (String exsitUid : uidList) {
            if (!saveList.contains(exsitUid)) {
                //相同的不存
                saveList.add(exsitUid);
            }
        }

        LogUtil.i(TAG, "最终要保存的四画面 list = " + saveList);


        String fourSpKey1 = FourPictureHelper.getFourSpKey();
        SharedPrefsManager.putString(fourSpKey1, new Gson().toJson(saveList));
    }

    public static String getRtcFourSpKey() {
        // A separate per-account key, built the same way as getFourSpKey with its own suffix.
        return AccountManager.getPhone() + "rtc_4_list";
    }

    public static void capture() {
    }

    /**
     * 获取在数组中相同uid的出现次数
     */
    public static int getSameUidNum(List<String> list, String uid) {
        // Counts exact equals matches; an empty list gives 0.
        int num = 0;
        for (String string : list) {
            if (string.equals(uid)) {
                num = num + 1;
            }
        }

        return num;
    }

    /**
     * 判断设备是否加载过
     */
    public static boolean isLoadCamera(String uid, List<FourCameraBean> newDeviceInfoLists) {
        for (FourCameraBean bean : newDeviceInfoLists) {
            if (bean == null) {
                continue;
            }
            // Matches uid against each placed bean's P2P camera device id and stops at the first
            // hit; null places are skipped.
            if (bean.p2PCamera.getDeviceId().equals(uid)) {
                LogUtil.i(TAG, "该设备已经加载过，不重新加载");
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否显示云台按钮
     */
    public static Boolean isShowPtz(NewDeviceInfo newDeviceInfo){
        // A null device returns true. Otherwise the result is true only when wheel PTZ is
        // supported and the user owns the device or was shared it with the 203 cloud-control
        // permission.
        Boolean ptzFlag = false;
        //用来判断可见按钮是否显示
        if(newDeviceInfo == null){
            return true;
        }

        if (DeviceConfig.supportWheelControlPtz(newDeviceInfo)) {
            if (newDeviceInfo.selfDevice()) {
                //拥有者
                ptzFlag = true;
            } else {
                //被分享者
                if (newDeviceInfo.getSharePermission() != null && newDeviceInfo.getSharePermission().contains(SharePermission.PERMISSION_203_CLOUD_CONTROL)) {
                    ptzFlag = true;
                }
            }
        }

        return ptzFlag;

    }

    public static MYCamera getP2pCamera(String uuid) {
        // Delegates the lookup to the P2PManager singleton.
        return P2PManager.getInstance().getCameraByUid(uuid);
    }
}
