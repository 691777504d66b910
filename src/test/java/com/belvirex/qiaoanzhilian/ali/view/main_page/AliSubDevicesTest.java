package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponseV5;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list keeps the cameras of an Aliyun NVR or multi-lens device: the list row's
 * sub-device array reaches the device, whose lens ids the gun-ball players open and whose names the
 * home page compares with the NVR's name.
 */
public class AliSubDevicesTest {

    /** The records the home list's presenter makes of a device-list answer. */
    private static List<DeviceInfo> listed(String json) {
        GetDeviceListResponseV5 response = new Gson().fromJson(json, GetDeviceListResponseV5.class);
        List<DeviceInfo> devices = new ArrayList<>();
        new DeviceInfoPresenterImpl().setDeviceListData(response, new DeviceInfoPresenterImpl.DeviceInfoCallBack() {
            @Override
            public void getDeviceInfoSuccess(GetDeviceListResponse data) {
                devices.addAll(data.getDevice_info_list());
            }

            @Override
            public void getDeviceInfoFail() {
            }
        });
        return devices;
    }

    @Test
    public void theSubDevicesOfAListedAliDeviceReachItsLensIds() {
        String json = "{\"data\":{\"nextStartRowKey\":\"0\",\"rows\":[{\"uid\":\"NVR-1\",\"aliLVDeviceInfo\":"
                + "{\"productKey\":\"pk\",\"deviceName\":\"NVR\",\"deviceType\":\"NVR\",\"ipc\":["
                + "{\"iotId\":\"iot-ball\",\"deviceName\":\"NVR1\"},{\"iotId\":\"iot-gun\",\"deviceName\":\"CAM2\"}]}}]}}";
        List<DeviceInfo> devices = listed(json);

        NewDeviceInfo nvr = new NewDeviceInfo(devices.get(0));
        assertEquals("[iot-ball, iot-gun]", nvr.getAliIpcIotid().toString());
        assertEquals("NVR", nvr.getAliInfo().getDevice_type());
        assertEquals("CAM2", nvr.getAliInfo().getIpc().get(1).getDeviceName());
    }

    /** A listed camera whose cloud recording is paused keeps that state, which its hub's cloud switch shows. */
    @Test
    public void aListedCameraKeepsItsPausedCloudRecording() {
        String json = "{\"data\":{\"nextStartRowKey\":\"0\",\"rows\":[{\"uid\":\"CAM-1\",\"cloudStoragePauseState\":\"1\"}]}}";
        List<DeviceInfo> devices = listed(json);

        assertEquals("1", new NewDeviceInfo(devices.get(0)).getCloudStoragePauseState());
    }
}
