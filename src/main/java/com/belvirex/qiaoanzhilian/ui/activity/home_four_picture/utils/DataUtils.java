package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.utils;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.util.ExtKt;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.MonitorData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 多画面的数据: the tiles and pages of the multi-screen view (four tiles a page, or one), the "+" tiles that
 * fill the last page, the devices picked in the chooser and what changed, and the restart / data-card
 * states that keep a tile from playing.
 */
public class DataUtils {

    /** A restart, or a data-card switch, is followed for five minutes. */
    private static final long LIMIT_TOTAL_TIME = 5 * 60 * 1000;
    /** Within its first 59 seconds a restart counts even while the device still reports online. */
    private static final long REBOOT_LOW_LIMIT_TIME = (60 - 1) * 1000;

    private DataUtils() {
    }

    private static int pageSize(boolean isFourPic) {
        return isFourPic ? 4 : 1;
    }

    private static boolean isPlus(MonitorData data) {
        return data != null && data.getShowType() == 1;
    }

    private static MonitorData plus() {
        MonitorData data = new MonitorData();
        data.setShowType(1);
        return data;
    }

    /**
     * The tiles with "+" tiles after them: in four-picture mode the last page is filled up to four with
     * them (a full last page gets a page of one "+" and three empty slots as well), in single mode one
     * "+" page follows. "+" tiles already there are dropped first.
     */
    public static List<MonitorData> addShowPlusData(List<MonitorData> list, boolean isFourPic) {
        List<MonitorData> result = new ArrayList<>();
        for (MonitorData data : list) {
            if (!isPlus(data)) {
                result.add(data);
            }
        }
        if (isFourPic) {
            do {
                result.add(plus());
            } while (result.size() % 4 != 0);
        } else {
            result.add(plus());
        }
        return result;
    }

    /**
     * Before the view switches away from the given mode: the "+" tiles of the mode it switches to.
     */
    public static List<MonitorData> dealShowPlusData(List<MonitorData> list, boolean isFourPic) {
        return addShowPlusData(list, !isFourPic);
    }

    public static boolean hasPrePage(boolean isFourPic, List<MonitorData> list, int selPos) {
        return selPos / pageSize(isFourPic) > 0;
    }

    public static boolean hasNextPage(boolean isFourPic, List<MonitorData> list, int selPos) {
        int size = pageSize(isFourPic);
        return (selPos / size + 1) * size < list.size();
    }

    /** The shown page is the one before the last (time to fetch the next page of devices). */
    public static boolean isSecondLastPage(boolean isFourPic, List<MonitorData> list, int selPos) {
        int size = pageSize(isFourPic);
        int pages = (list.size() + size - 1) / size;
        return selPos / size == pages - 2;
    }

    /**
     * The channels shown for a device: the ones the user picked, else every lens of the device.
     */
    public static List<String> getOneDevScreenNos(FourPicsResponse.DataDTO.RowsDTO rowsDTO) {
        List<String> picked = rowsDTO.getSelectedScreenNos();
        if (!picked.isEmpty()) {
            return new ArrayList<>(picked);
        }
        // channel 0 is the first lens (the dome of a gun-ball camera), one channel per picture the device sends
        int lenses = ExtKt.getCameraSize(convertFourPicToMyDeviceInfo(rowsDTO));
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lenses; i++) {
            all.add(String.valueOf(i));
        }
        return all;
    }

    /** The device as the P2P layer knows it. */
    public static MYDeviceInfo convertFourPicToMyDeviceInfo(FourPicsResponse.DataDTO.RowsDTO rowsDTO) {
        MYDeviceInfo info = new MYDeviceInfo();
        info.setDeviceId(rowsDTO.getDeviceId());
        info.setDeviceName(rowsDTO.getNickName() == null ? rowsDTO.getDeviceId() : rowsDTO.getNickName());
        info.setDevicePassword(rowsDTO.getDevicePwd() == null ? "" : rowsDTO.getDevicePwd());
        info.setDeviceModel(rowsDTO.getDeviceModel() == null ? "" : rowsDTO.getDeviceModel());
        info.setDeviceVersion(rowsDTO.getDeviceVersion());
        info.setDeviceProgram(rowsDTO.getP2pType() == 1 ? MYDeviceProgramEnum.PROGRAM_RTC : MYDeviceProgramEnum.PROGRAM_TUTK);
        info.setLowPowerDevice(rowsDTO.isLowPowerConsumption());
        // its kind (how many pictures it sends) as the home list knows it
        NewDeviceInfo listed = MainPageHelper.getDeviceInfoById(rowsDTO.getDeviceId());
        if (listed != null) {
            info.setDeviceType(P2pDataHelp.INSTANCE.getDeviceType(listed));
        }
        return info;
    }

    public static void addToCameraList(MYDeviceInfo deviceInfo) {
        P2PManager.getInstance().createCamera(deviceInfo);
    }

    public static void addToCameraList(NewDeviceInfo deviceInfo) {
        P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
    }

    /** The devices picked (selected true) or not picked in the chooser. */
    public static List<FourPicsResponse.DataDTO.RowsDTO> selectDevs(List<FourPicsResponse.DataDTO.RowsDTO> list, boolean selected) {
        List<FourPicsResponse.DataDTO.RowsDTO> result = new ArrayList<>();
        if (list != null) {
            for (FourPicsResponse.DataDTO.RowsDTO row : list) {
                if (row.isFourSelect() == selected) {
                    result.add(row);
                }
            }
        }
        return result;
    }

    /** "added": picked now and not before; "removed": picked before and not now (by device id). */
    public static Map<String, List<FourPicsResponse.DataDTO.RowsDTO>> compareRowsDTOLists(List<FourPicsResponse.DataDTO.RowsDTO> before,
                                                                                        List<FourPicsResponse.DataDTO.RowsDTO> after) {
        Map<String, FourPicsResponse.DataDTO.RowsDTO> was = new LinkedHashMap<>();
        for (FourPicsResponse.DataDTO.RowsDTO row : before) {
            was.put(row.getDeviceId(), row);
        }
        Map<String, FourPicsResponse.DataDTO.RowsDTO> now = new LinkedHashMap<>();
        for (FourPicsResponse.DataDTO.RowsDTO row : after) {
            now.put(row.getDeviceId(), row);
        }
        List<FourPicsResponse.DataDTO.RowsDTO> added = new ArrayList<>();
        for (Map.Entry<String, FourPicsResponse.DataDTO.RowsDTO> e : now.entrySet()) {
            if (!was.containsKey(e.getKey())) {
                added.add(e.getValue());
            }
        }
        List<FourPicsResponse.DataDTO.RowsDTO> removed = new ArrayList<>();
        for (Map.Entry<String, FourPicsResponse.DataDTO.RowsDTO> e : was.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                removed.add(e.getValue());
            }
        }
        Map<String, List<FourPicsResponse.DataDTO.RowsDTO>> result = new HashMap<>();
        result.put("added", added);
        result.put("removed", removed);
        return result;
    }

    /** The rows the save request sends: each device with the channels it shows. */
    public static List<Map<String, Object>> getSaveRequestList(List<FourPicsResponse.DataDTO.RowsDTO> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (rows != null) {
            for (FourPicsResponse.DataDTO.RowsDTO row : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("deviceId", row.getDeviceId());
                item.put("selectedScreenNos", getOneDevScreenNos(row));
                list.add(item);
            }
        }
        return list;
    }

    /** The device restarted within the last five minutes and has not come back (or did so under a minute ago). */
    public static boolean isRebootDevice(MonitorData data) {
        if (data == null || data.getMyDeviceInfo() == null) {
            return false;
        }
        long diff = System.currentTimeMillis() - AccountManager.getDeviceRebootTime(data.getMyDeviceInfo().getDeviceId());
        return diff > 0 && (diff < REBOOT_LOW_LIMIT_TIME || (diff < LIMIT_TOTAL_TIME && "N".equals(data.getIsOnline())));
    }

    /** The device switched its data card within the last five minutes. */
    public static boolean isDataCardSwitchDevice(MonitorData data) {
        if (data == null || data.getMyDeviceInfo() == null) {
            return false;
        }
        long diff = System.currentTimeMillis() - AccountManager.getDeviceDoubleFlowCardSoftSwitchTime(data.getMyDeviceInfo().getDeviceId());
        return diff > 0 && diff < LIMIT_TOTAL_TIME;
    }

    /** When the device went offline, "yyyy-MM-dd HH:mm"; empty when unknown. */
    public static String getOfflineTime(long mqttOfflineTime) {
        if (mqttOfflineTime <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(mqttOfflineTime));
    }
}
