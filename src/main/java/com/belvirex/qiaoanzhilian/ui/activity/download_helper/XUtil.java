/*
 * Downloads an encrypted cloud video with OkHttp, writes it under the app's external files "cloud"
 * folder, decrypts it and reports the file path or a failure on the UI thread through
 * CloudVideoDownCallBack. Two IoT API requests read a device's properties and its status and store
 * the results on the NewDeviceInfo passed in. toLiveAct ties these together: after a device-detail
 * query it checks reboot and data-card switching state, and registers an unknown device in the
 * shared main-page list and MQTT. It then opens the Belvirex or Ali player, fetching Ali
 * properties first when they are missing. getTimeString cuts out the ten-character time segment
 * that the file name and the decryption key are built from.
 */
package com.belvirex.qiaoanzhilian.ui.activity.download_helper;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.DecryptInputStream;
import com.raldatro.lib_common_data.HttpResultUtil_Ali;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class XUtil {
    public static final String TAG = "XUtil";


    /**
     * Result of downloadEncryptVideo; both methods are posted to the UI thread by that method.
     */
    public interface CloudVideoDownCallBack {
        void downCloudVideoFail();
        void downCloudVieoSuccess(String path);
    }

    //下载云视频
    public static void downloadEncryptVideo(String videoUrl, String deviceId, String token, CloudVideoDownCallBack listener){
        // A new OkHttpClient is built for each download and the call is enqueued, so the callbacks
        // below run on an OkHttp background thread; that is why every listener call is wrapped in
        // UiThreadUtil.runOnUiThread.
        Request request = new Request.Builder().url(videoUrl).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                UiThreadUtil.runOnUiThread(() -> {
                    if(listener != null){
                        listener.downCloudVideoFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 with a body counts as success; any other code, including other 2xx
                // codes, takes the else branch, which closes the body and reports failure.
                if (response.body() != null && response.code() == 200) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    DecryptInputStream decryptInputStream = new DecryptInputStream();
                    File file;
                    // The target folder is <external files dir>/cloud/, and mkdirs below creates
                    // it on first use.
                    String sdPath = BasicApplication.getAppContext().getExternalFilesDir(null) + File.separator + "cloud" + File.separator;
                    // The time segment from the URL makes the file name and key differ per clip;
                    // see getTimeString for how it is cut out.
                    String time = XUtil.getTimeString(videoUrl);
                    // Device id, token, a fixed literal and the time are joined with '&'. This one
                    // string is the input to md5(); the file name is the md5 of that md5 result.
                    String md5Str = deviceId + "&" + token + "&" + "Belvirex" + "&" + time;
                    try {
                        is = response.body().byteStream();
                        new File(sdPath).mkdirs();
                        // The name is md5(md5(md5Str)) plus ".mp4", so the same device, token and
                        // time always map to the same file; an existing file is deleted first so
                        // the new download replaces it.
                        file = new File(sdPath + decryptInputStream.md5(decryptInputStream.md5(md5Str)) + ".mp4");
                        if (file.exists()){
                            file.delete();
                        }
                        file.createNewFile();
                        fos = new FileOutputStream(file);
                        // Raw encrypted bytes are copied in 2048-byte chunks, and decryption
                        // starts only after the whole body is written and flushed, because
                        // decryptData works from the file path.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        String md5 = decryptInputStream.md5(md5Str);
                        // The key is the first 16 characters of the single md5 result, and the
                        // full md5 string is passed as well; a result shorter than 16 characters
                        // throws here and ends in the catch, which reports failure.
                        String keyStr = md5.substring(0, 16);

                        // Any exception from writing or decrypting lands in the catch below, so
                        // success is posted only after decryptData returns normally.
                        decryptInputStream.decryptData(file.getAbsolutePath(), md5, keyStr);

                        UiThreadUtil.runOnUiThread(() -> {
                            if(listener != null){
                                listener.downCloudVieoSuccess(file.getAbsolutePath());
                            }
                        });

                    } catch (Exception e) {
                        UiThreadUtil.runOnUiThread(() -> {
                            if(listener != null){
                                listener.downCloudVideoFail();
                            }
                        });
                    } finally {
                        // Both streams are closed in finally on every path, and errors while
                        // closing are ignored so they cannot replace the callback already posted.
                        try {
                            if (is != null) {
                                is.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (Exception ignored) {

                        }
                    }
                } else {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    UiThreadUtil.runOnUiThread(() -> {
                        if(listener != null){
                            listener.downCloudVideoFail();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the device's current properties and, on code 200 with data, parses them with Gson
     * into AliProperties, stores them on the device's Ali info and opens the Ali camera player.
     * isJump only decides whether a 401 shows a toast; a failure is only logged and other codes
     * are ignored.
     */
    public static void getAliDevicePropertiesOk(Context context, NewDeviceInfo deviceInfo, boolean isJump) {
        Map apiParams = new HashMap();
        apiParams.put("iotId", deviceInfo.getUId());

        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(apiParams)
                .build();

        AliHelper.sendIoTRequest(ioTRequest,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtil.d(TAG,"getAliDeviceProperties, onFailure");
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.d(TAG,"getAliDeviceProperties, onResponse, code = " + ioTResponse.getCode());
                        // The numeric code is turned into a string so it can be compared with
                        // "200" and "401"; for example code 200 becomes "200".
                        String iotCode = "" + ioTResponse.getCode();
                        if("200".equals(iotCode) && ioTResponse.getData() != null){
                            try{
                               JSONObject object = (JSONObject) ioTResponse.getData();
                                LogUtil.d(TAG,"getAliDeviceProperties, onResponse, Properties = " + object.toString());
                                AliProperties aliProperties = new Gson().fromJson(object.toString(), AliProperties.class);
                                // Without Ali info the parsed properties are dropped and no player
                                // opens; a parse error is printed and also leaves the player
                                // closed.
                                if(deviceInfo.getAliInfo() != null){
                                    deviceInfo.getAliInfo().setAliProperties(aliProperties);
                                    SearchDeviceActivity.toAliCameraPlayerActivity(context, deviceInfo);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else if("401".equals(iotCode)){
                            if(isJump){
                                ToastUtil.showToast(HttpResultUtil_Ali.requestSuccessShow("" + ioTResponse.getCode(), ""));
                            }
                        }
                    }
                });
    }

    /**
     * Reads the device's status from /thing/info/get and writes it into the Ali info only when it
     * differs from the stored value. A missing "status" key makes getString throw, the catch
     * swallows it and the stored status stays as it was.
     */
    public static void getAliDeviceStatusOk(NewDeviceInfo deviceInfo){
        Map apiParams = new HashMap();
        apiParams.put("iotId", deviceInfo.getUId());

        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/thing/info/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(apiParams)
                .build();

        AliHelper.sendIoTRequest(ioTRequest,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtil.d("aliDeviceGetStatus, onFailure");
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.d("aliDeviceGetStatus, onResponse, code = " + ioTResponse.getCode());
                        String iotCode = "" + ioTResponse.getCode();
                        if("200".equals(iotCode) && ioTResponse.getData() != null){
                            try{
                                LogUtil.d("aliDeviceGetStatus, onResponse, data = " + ioTResponse.getData());
                                JSONObject object = (JSONObject) ioTResponse.getData();
                                String status = object.getString("status");
                                LogUtil.d("aliDeviceGetStatus, onResponse, status" + status);
                                if(deviceInfo.getAliInfo() != null && !status.equals(deviceInfo.getAliInfo().getStatus())){
                                    deviceInfo.getAliInfo().setStatus(status);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public static String getTimeString(String videoPath) {
        String time = "";
        if(!TextUtils.isEmpty(videoPath)){
            if(videoPath.contains("?")){
                videoPath = videoPath.substring(0,videoPath.indexOf("?"));
            }
            int start = videoPath.lastIndexOf('-') + 1;
            time = videoPath.substring(start, start + 10);
        }
        return time;
    }


    /**
     * Queries device details and then decides whether the live player may open; the query's error
     * callback does nothing, and exceptions thrown by the queryDeviceDetail call itself are only
     * logged.
     */
    public static void toLiveAct(Context context, String deviceId) {
        try {
            BelvirexGoToNativeTools.queryDeviceDetail(deviceId, new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                    int position = MainPageHelper.getPositionByUid(deviceId);
                    // A device counts as rebooting for 60 000 ms after its stored reboot time; a
                    // reboot recorded 45 s ago blocks the player, one recorded 61 s ago does not.
                    boolean isDeviceRebooting = (System.currentTimeMillis() - AccountManager.getDeviceRebootTime(deviceId)) < 60 * 1000;
                    //双卡切换
                    String mInHistorySoftSwitchDeviceId = AccountManager.getDoubleFlowCardSoftSwitch(deviceId);
                    boolean mIsDoubleFlowCardSwitching = false;
                    // Switching is flagged only when the stored soft-switch entry for this device
                    // equals its own id.
                    if (!TextUtils.isEmpty(mInHistorySoftSwitchDeviceId) && deviceId.equals(mInHistorySoftSwitchDeviceId)) {
                        mIsDoubleFlowCardSwitching = true;
                    }
                    // The rebooting toast takes precedence, so while rebooting the switching check
                    // is never reached.
                    if (isDeviceRebooting) {
                        ToastUtil.showToast(context.getResources().getString(R.string.device_rebooting_wait));
                    } else {
                        if (mIsDoubleFlowCardSwitching) {
                            ToastUtil.showToast(context.getResources().getString(R.string.switching_between_data_cards));
                            return;
                        }

                        // -1 means the device is not yet in the shared main-page list, so it is
                        // added there and registered with MQTT before the player is opened.
                        if (position == -1) {
                            MainPageHelper.getDeviceListData().add(deviceInfo);

                            MqttHelp.INSTANCE.addSingleCluster(deviceInfo);
                        }

                        // The P2P camera is created before the player activity opens, and only for
                        // Belvirex-platform devices.
                        if (deviceInfo.isPlatformBelvirex()) {
                            P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                        }

                        if (deviceInfo.isPlatformBelvirex()) {
                            SearchDeviceActivity.toPlayerActivity(context, deviceInfo);
                        } else if (deviceInfo.isPlatformAli()) {
                            // Without cached properties both Ali requests are sent and the player
                            // opens from the properties callback. Nothing here waits for the
                            // status response, so the status may be updated after the player has
                            // opened.
                            if (deviceInfo.getAliProperties() == null) {
                                getAliDeviceStatusOk(deviceInfo);
                                getAliDevicePropertiesOk(context, deviceInfo, true);
                            } else {
                                SearchDeviceActivity.toAliCameraPlayerActivity(context, deviceInfo);
                            }
                        }
                    }

                }

                @Override
                public void onGetDeviceDetailError(String errorMsg) {

                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }
}
