/*
 * Downloads a firmware image with OkHttp, then streams it to the lock over the shared BLE
 * connection in numbered packets. startDownloadFw runs on its own and reports to the listener on
 * the main thread. sendFirmware is then called with the saved file path; it resets the packet
 * cursor and the batch before sending the first packet. Each later packet is pushed by an outside
 * call to continueSendFwPack, which stops once BULK_PACKS unconfirmed packets sit in bulkData,
 * until clearBulkData or a finished retrySendFwPack empties it. The stop flag gates
 * continueSendFwPack, retrySendFwPack and retryNext; stopSendFwTask sets it, drops pending handler
 * work and cancels the download.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.callback.LockFirmwareUpdateListener;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 蓝牙锁固件升级：下载固件包，再按锁报的 MTU 分包写给锁。
 * 每包 = 4 字节包序号（大端）+ 固件数据；每写成功一包（ACTION_CONTINUE_OTA）发下一包，
 * 一批 BULK_PACKS 包发完后等锁回 "16"：有丢包则补发 retrySendFwPack，无丢包则 clearBulkData 后继续。
 */
public class BleFirmwareUpdate {
    private static final String TAG = "BleFirmwareUpdate";
    /** 包头：包序号 */
    private static final int PACK_HEADER = 4;
    /** ATT 写操作的协议开销 */
    private static final int ATT_OVERHEAD = 3;
    /** 一批的包数，发完等锁确认 */
    private static final int BULK_PACKS = 32;
    /** 补发包之间的间隔 */
    private static final long RETRY_INTERVAL_MS = 20;

    private final LockFirmwareUpdateListener listener;
    /**
     * Main-looper handler. Download results are posted through it so listener callbacks leave the
     * OkHttp worker thread, and retry packets are spaced out with postDelayed on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Indexes of packets sent in the current batch; its size, not its contents, decides when
     * continueSendFwPack pauses.
     */
    private final List<Integer> bulkData = new ArrayList<>();

    private byte[] fwData;
    /**
     * Firmware bytes per packet, not counting the 4-byte header.
     */
    private int packSize;
    private int packCount;
    /**
     * Index of the next packet continueSendFwPack will send; it equals packCount once every packet
     * is out.
     */
    private int nextPack;
    /**
     * Starts true, so nothing is sent before sendFirmware clears it.
     */
    private boolean stop = true;
    private Call downloadCall;

    public BleFirmwareUpdate(LockFirmwareUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 下载固件到 savePath，md5 不为空时校验
     */
    public void startDownloadFw(String url, String md5, String savePath) {
        // Empty inputs fail at once on the caller's thread, unlike network failures, which are
        // posted to the main thread.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)) {
            listener.downloadFwFail();
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "bad firmware url: " + url);
            listener.downloadFwFail();
            return;
        }
        downloadCall = new OkHttpClient().newCall(request);
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "download firmware failed: " + e.getMessage());
                handler.post(listener::downloadFwFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays false for a non-2xx response, a missing body, an I/O error or an md5
                // mismatch, and each of these ends in downloadFwFail.
                boolean ok = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        File file = new File(savePath);
                        try (InputStream in = response.body().byteStream();
                             FileOutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                        // An empty md5 skips the check; otherwise case is ignored because fileMd5
                        // returns lowercase hex.
                        ok = TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(fileMd5(file));
                        if (!ok) {
                            LogUtil.e(TAG, "firmware md5 mismatch");
                            // A file that fails the check is removed, so a bad image is not left
                            // at savePath.
                            file.delete();
                        }
                    }
                } catch (IOException e) {
                    LogUtil.e(TAG, "save firmware failed: " + e.getMessage());
                } finally {
                    // Closing in finally releases the response whether the body was saved,
                    // rejected or failed midway.
                    response.close();
                }
                final boolean success = ok;
                handler.post(() -> {
                    if (success) {
                        listener.downloadFwSuccess(savePath);
                    } else {
                        listener.downloadFwFail();
                    }
                });
            }
        });
    }

    /**
     * 锁允许升级后开始分包发送
     *
     * @param mtu 锁报的 MTU
     */
    public void sendFirmware(String filePath, int mtu) {
        try {
            fwData = readFile(filePath);
        } catch (IOException e) {
            LogUtil.e(TAG, "read firmware failed: " + e.getMessage());
            // A read failure is reported through downloadFwFail, the same callback as a failed
            // download.
            listener.downloadFwFail();
            return;
        }
        // Example: MTU 23 gives 23 - 3 - 4 = 16 data bytes per packet. An MTU of 7 or less would
        // give zero or less, so the floor of 1 keeps the division below valid.
        packSize = Math.max(1, mtu - ATT_OVERHEAD - PACK_HEADER);
        // Ceiling division: 1000 bytes at 16 per packet gives (1000 + 15) / 16 = 63 packets, the
        // last holding 8 bytes. An empty file gives 0 packets, and then nothing is sent.
        packCount = (fwData.length + packSize - 1) / packSize;
        nextPack = 0;
        bulkData.clear();
        stop = false;
        LogUtil.d(TAG, "firmware size:" + fwData.length + ", packSize:" + packSize + ", packCount:" + packCount);
        continueSendFwPack();
    }

    /**
     * 发下一包；一批未确认或已发完时不发
     */
    public void continueSendFwPack() {
        // Sends nothing when stopped, when sendFirmware has loaded no data, when every packet is
        // out, or when the batch holds BULK_PACKS unconfirmed packets and must wait for
        // clearBulkData.
        if (stop || fwData == null || nextPack >= packCount || bulkData.size() >= BULK_PACKS) {
            return;
        }
        // The cursor moves first, so the progress below counts this packet.
        int index = nextPack++;
        if (sendPack(index)) {
            bulkData.add(index);
            listener.sendFirmwarePackCallback(index, index == packCount - 1);
            // Progress is packets sent over the total: packet 0 of 63 reports 1 * 100 / 63 = 1,
            // and the last reports 100.
            listener.updateProgress(nextPack * 100 / packCount);
        } else {
            // A failed write moves the cursor back so the next call tries the same index again;
            // the packet is not added to the batch.
            nextPack--;
        }
    }

    /**
     * 补发锁报告丢失的包，补完后恢复顺序发送
     */
    public void retrySendFwPack(List<Integer> retryIndex) {
        if (stop || fwData == null) {
            return;
        }
        List<Integer> packs = new ArrayList<>();
        for (Integer index : retryIndex) {
            // Null, negative and out-of-range indexes from the lock are dropped before retrying.
            if (index != null && index >= 0 && index < packCount) {
                packs.add(index);
            }
        }
        // Retries go out one at a time through the main handler rather than in a loop, with
        // RETRY_INTERVAL_MS between writes.
        retryNext(packs, 0);
    }

    private void retryNext(List<Integer> packs, int position) {
        if (stop) {
            return;
        }
        // After the last retry packet, the batch is counted as confirmed and
        // ACTION_CONTINUE_OTA_DUANDIAN is sent through EventBusHelper.
        if (position >= packs.size()) {
            clearBulkData();
            EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_CONTINUE_OTA_DUANDIAN));
            return;
        }
        // Retry writes leave nextPack, bulkData and progress unchanged.
        sendPack(packs.get(position));
        handler.postDelayed(() -> retryNext(packs, position + 1), RETRY_INTERVAL_MS);
    }

    /**
     * 锁已确认这一批
     */
    public void clearBulkData() {
        bulkData.clear();
    }

    public void stopSendFwTask() {
        stop = true;
        // Removing every pending message drops queued retry steps and any download result not yet
        // delivered.
        handler.removeCallbacksAndMessages(null);
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        bulkData.clear();
    }

    private boolean sendPack(int index) {
        // Without a lock BLE manager, the packet counts as not sent.
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        if (bleManager == null) {
            return false;
        }
        int start = index * packSize;
        // The last packet may be shorter: index 62 of a 1000-byte image at 16 bytes per packet
        // starts at 992 and carries 8 bytes.
        int length = Math.min(packSize, fwData.length - start);
        byte[] pack = new byte[PACK_HEADER + length];
        // Big-endian header: index 300 (0x12C) becomes the bytes 00 00 01 2C.
        pack[0] = (byte) (index >> 24);
        pack[1] = (byte) (index >> 16);
        pack[2] = (byte) (index >> 8);
        pack[3] = (byte) index;
        System.arraycopy(fwData, start, pack, PACK_HEADER, length);
        // Written with noResponse true. The boolean returned here is what continueSendFwPack acts
        // on to keep or roll back the cursor.
        return bleManager.lockSendMessage(pack, true);
    }

    private static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized to the file length. The loop below keeps reading until it is full or
        // the stream ends, since one read may return fewer bytes.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
        }
        return data;
    }

    private static String fileMd5(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            }
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, giving a 32-character string.
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Wrapped as an IOException so callers handle it like any read failure.
            throw new IOException(e);
        }
    }
}
