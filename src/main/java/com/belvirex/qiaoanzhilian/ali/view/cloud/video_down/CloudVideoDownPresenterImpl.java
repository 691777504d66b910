/*
 * Gets a named cloud recording from the Aliyun IoT service as an mp4, polling while the cloud
 * converts it, then streams it into a local file. cloudVideoDown sends the request. Status 1 sends
 * the same request again after POLL_MS, 0 starts a thread that runs download with the returned
 * url, and any other value reports failure. download reports success only after the whole body is
 * copied to downPath. Its callbacks run on that worker thread, not the main thread.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_down;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 云端录像下载: the cloud first turns the recording into an mp4 (the download address answers with
 * its status: 0 done, 1 converting, 2 failed; asked again every POLL_MS while converting), then the
 * mp4 is downloaded into downPath.
 */
public class CloudVideoDownPresenterImpl implements CloudVideoDownPresenter {

    private static final String TAG = "CloudVideoDownPresenterImpl";
    /**
     * Delay between status polls. The number of polls has no cap: they stop only when the status
     * leaves 1 or a request fails.
     */
    private static final long POLL_MS = 1000;
    private static final int STATUS_DONE = 0;
    private static final int STATUS_CONVERTING = 1;

    public interface CloudVideoDownCallBack {
        void downCloudVieoSuccess(String path);

        void downCloudVideoFail();

        void downCloudVieoNetworkError();
    }

    private final CloudVideoDownCallBack mCallBack;
    /**
     * Schedules the delayed re-polls on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();

    public CloudVideoDownPresenterImpl(CloudVideoDownCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void cloudVideoDown(String iotId, String fileName, String downPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileName", fileName);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/vod/cloudfile/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.1.0")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mCallBack.downCloudVieoNetworkError();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Object data = ioTResponse.getData();
                // A non-200 code or non-object data is reported as a failure. Only onFailure
                // reports a network error.
                if (ioTResponse.getCode() != 200 || !(data instanceof JSONObject)) {
                    mCallBack.downCloudVideoFail();
                    return;
                }
                JSONObject json = (JSONObject) data;
                // A missing status reads as -1, which takes the failure branch.
                int status = json.optInt("status", -1);
                if (status == STATUS_CONVERTING) {
                    LogUtil.d(TAG, fileName + " converting " + json.optInt("progress") + "%");
                    // Each poll is a fresh cloudfile/get call with the same arguments. For
                    // example, three "converting" answers delay the download by about 3 s plus the
                    // request times.
                    mHandler.postDelayed(() -> cloudVideoDown(iotId, fileName, downPath), POLL_MS);
                } else if (status == STATUS_DONE) {
                    // download does blocking OkHttp I/O, so it runs on its own thread rather than
                    // on the callback thread.
                    new Thread(() -> download(json.optString("url"), downPath)).start();
                } else {
                    mCallBack.downCloudVideoFail();
                }
            }
        });
    }

    private void download(String url, String downPath) {
        // try-with-resources closes the response and its body on every way out of the block.
        try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                mCallBack.downCloudVideoFail();
                return;
            }
            // The file at downPath is created or overwritten, and its parent directory must
            // already exist.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(downPath))) {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at end of stream, which ends the loop. Copying 8 KB at a time
                // keeps memory use flat for large recordings.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            mCallBack.downCloudVieoSuccess(downPath);
        } catch (IOException e) {
            LogUtil.e(TAG, "download failed: " + e.getMessage());
            mCallBack.downCloudVieoNetworkError();
        }
    }
}
