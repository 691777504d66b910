// Stand-in for the TUTK IOTC/AV SDK Camera: a P2P session to a camera by UID and password. It reaches the
// stand-in devices of standin.camera.StandInCamera instead of the network: connect and start report the
// session and channel results the SDK reports (2 connected, 5 wrong password, 6 timeout, 10 sleeping ...),
// IOCTRL commands go to the device and its answers come back through receiveIOCtrlData, and a started show
// streams the device's plain frames and audio to the media listeners and attached VideoMonitors.
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;

import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.utils.TK_Listener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import standin.camera.StandInCamera;

public class Camera {

    public static final int CONNECTION_STATE_NONE = 0;
    public static final int CONNECTION_STATE_CONNECTING = 1;
    public static final int CONNECTION_STATE_CONNECTED = 2;
    public static final int CONNECTION_STATE_DISCONNECTED = 3;
    public static final int CONNECTION_STATE_UNKNOWN_DEVICE = 4;
    public static final int CONNECTION_STATE_WRONG_PASSWORD = 5;
    public static final int CONNECTION_STATE_TIMEOUT = 6;
    public static final int CONNECTION_STATE_UNSUPPORTED = 7;
    public static final int CONNECTION_STATE_CONNECT_FAILED = 8;
    public static final int CONNECTION_STATE_SLEEP = 10;
    public static final int CONNECTION_STATE_DEVICE_MAX_SESSION = 11;
    public static final int CONNECTION_STATE_ERROR_AUTHKEY = 13;
    /** How long a channel's AV start takes once the session is up (ms). */
    private static final long AV_START_MS = 200;
    /** debugSessionInfo code of a device that is not online. */
    public static final int IOTC_ER_DEVICE_OFFLINE = -90;

    public enum LogOutputMode { File, Logcat, Both }

    private static final ScheduledExecutorService TICKER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "tutk-standin-frames");
        t.setDaemon(true);
        return t;
    });
    private static final Set<Integer> CLEAN_AUDIO = ConcurrentHashMap.newKeySet();
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    protected String mDevUID;
    private volatile String mAccount;
    private volatile String mPassword;
    private volatile StandInCamera device;
    private volatile boolean sessionConnected;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tutk-standin-session");
        t.setDaemon(true);
        return t;
    });
    private final List<InterfaceCtrl.IRegisterIOTCListener> listeners = new CopyOnWriteArrayList<>();
    private final List<InterfaceCtrl.MediaDataListener> mediaListeners = new CopyOnWriteArrayList<>();
    private final List<VideoMonitor> monitors = new CopyOnWriteArrayList<>();
    private final Set<Integer> channels = ConcurrentHashMap.newKeySet();
    private final Set<Integer> showing = ConcurrentHashMap.newKeySet();
    private final Set<Integer> listening = ConcurrentHashMap.newKeySet();
    private final Set<Integer> mutedChannels = ConcurrentHashMap.newKeySet();
    private final Set<Integer> speaking = ConcurrentHashMap.newKeySet();
    private final Map<Integer, List<Object[]>> pendingCmds = new ConcurrentHashMap<>();
    private final Map<Integer, Bitmap> lastFrames = new ConcurrentHashMap<>();
    private final Map<Integer, OutputStream> recordings = new ConcurrentHashMap<>();
    private final Map<Integer, String> filters = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> rotations = new ConcurrentHashMap<>();
    private final Map<Integer, Long> decodeDelays = new ConcurrentHashMap<>();
    private volatile ScheduledFuture<?> tick;
    private int frameNo;
    private long bytesThisSecond;

    public Camera() {
    }

    public String getDevUID() {
        return mDevUID;
    }

    /** How the session runs: 0 P2P, 1 relay, 2 LAN; -1 without a session. */
    public int getSessionMode() {
        StandInCamera d = device;
        return d == null || !sessionConnected ? -1 : d.lan ? 2 : 0;
    }

    public StandInCamera getStandInDevice() {
        return device;
    }

    // ---------------- SDK-wide ----------------

    public static void TK_initIOTCWithLicenseKey(Context context, String privateKey, String licenseKey, TK_Listener listener) {
        // Any non-empty license key is accepted here without being checked, and the context and
        // private key are unused, whereas the SDK verifies the license; success is reported
        // synchronously on the caller's thread.
        if (licenseKey == null || licenseKey.isEmpty()) {
            listener.failure(-10000);
            return;
        }
        initialized = true;
        listener.doInBackground();
        listener.success();
    }

    public static String TK_getIOTCameraVersion() {
        // Returns a fixed string rather than the version of a shipped SDK library.
        return "standin-1.0";
    }

    public static void TK_setLogEnable(boolean enable, String path, LogLevel level, LogOutputMode mode) {
        // Only the on/off flag is kept, and nothing ever reads it; path, level and output mode are
        // dropped, so no log is written anywhere, unlike the SDK, which logs to the file or logcat
        // chosen by the mode.
        logEnabled = enable;
    }

    /** LAN search: the stand-in devices marked as on the LAN. */
    public static st_LanSearchInfo[] TK_LanSearch(int timeoutMs) {
        List<st_LanSearchInfo> found = new ArrayList<>();
        for (StandInCamera d : StandInCamera.all()) {
            if (d.online && d.lan) {
                found.add(new st_LanSearchInfo(d.uid.getBytes(), d.ip.getBytes(), 22000));
            }
        }
        return found.toArray(new st_LanSearchInfo[0]);
    }

    static void cleanAudioBuf(int avIndex) {
        CLEAN_AUDIO.add(avIndex);
    }

    // ---------------- listeners ----------------

    public boolean TK_registerIOTCListener(InterfaceCtrl.IRegisterIOTCListener listener) {
        if (listener == null || listeners.contains(listener)) return false;
        return listeners.add(listener);
    }

    public boolean TK_unregisterIOTCListener(InterfaceCtrl.IRegisterIOTCListener listener) {
        return listeners.remove(listener);
    }

    public boolean TK_registerMediaDataListener(InterfaceCtrl.MediaDataListener listener) {
        if (listener == null || mediaListeners.contains(listener)) return false;
        return mediaListeners.add(listener);
    }

    public boolean TK_unregisterMediaDataListener(InterfaceCtrl.MediaDataListener listener) {
        return mediaListeners.remove(listener);
    }

    void attachMonitor(VideoMonitor m) {
        if (!monitors.contains(m)) monitors.add(m);
    }

    void detachMonitor(VideoMonitor m) {
        monitors.remove(m);
    }

    // ---------------- session and channels ----------------

    public void TK_connect(String uid, String account, String password) {
        connect(uid, account, password, null);
    }

    public void TK_connect(String uid, String account, String password, String authKey) {
        connect(uid, account, password, authKey);
    }

    /**
     * Region and forceRelay are ignored by every overload, so the session never goes through relay
     * and getSessionMode never returns 1.
     */
    public void TK_connect(String uid, String account, String password, String authKey, TUTKRegion region) {
        connect(uid, account, password, authKey);
    }

    /** The region as the app keeps it (AccountManager.getTutkRegion: 0 all, 1 CN, 2 EU, 3 US). */
    public void TK_connect(String uid, String account, String password, String authKey, int region) {
        connect(uid, account, password, authKey);
    }

    public void TK_connect(String uid, String account, String password, String authKey, TUTKRegion region, boolean forceRelay) {
        connect(uid, account, password, authKey);
    }

    private void connect(String uid, String account, String password, String authKey) {
        mDevUID = uid;
        mAccount = account;
        mPassword = password;
        worker.execute(() -> {
            if (sessionConnected) return;
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveSessionInfo(this, CONNECTION_STATE_CONNECTING);
            StandInCamera d = StandInCamera.find(uid);
            int result;
            if (d == null || !d.online) {
                for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.debugSessionInfo(this, IOTC_ER_DEVICE_OFFLINE);
                result = CONNECTION_STATE_TIMEOUT;
            } else if (d.sleeping) {
                result = CONNECTION_STATE_SLEEP;
            } else if (d.sessions >= d.maxSessions) {
                result = CONNECTION_STATE_DEVICE_MAX_SESSION;
            } else if (d.authKey != null && authKey != null && !d.authKey.equals(authKey)) {
                result = CONNECTION_STATE_ERROR_AUTHKEY;
            } else if (password == null || !password.equals(d.password)) {
                result = CONNECTION_STATE_WRONG_PASSWORD;
            } else {
                d.sessions++;
                device = d;
                sessionConnected = true;
                result = CONNECTION_STATE_CONNECTED;
            }
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.debugSessionInfo(this, result == CONNECTION_STATE_CONNECTED ? 0 : -result);
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveSessionInfo(this, result);
        });
    }

    public void TK_disconnect() {
        worker.execute(() -> {
            StandInCamera d = device;
            if (d != null && sessionConnected) d.sessions = Math.max(0, d.sessions - 1);
            sessionConnected = false;
            device = null;
            channels.clear();
            showing.clear();
            listening.clear();
            speaking.clear();
            pendingCmds.clear();
            closeRecordings();
            updateTicker();
        });
    }

    public void TK_start(int avChannel) {
        TK_start(avChannel, 0, false);
    }

    /**
     * Resend and reconnect are ignored; a channel start only checks the session and the channel
     * count and then waits a fixed AV_START_MS.
     */
    public void TK_start(int avChannel, int resend, boolean reconnect) {
        worker.execute(() -> {
            StandInCamera d = device;
            int result;
            if (!sessionConnected || d == null) {
                result = CONNECTION_STATE_CONNECT_FAILED;
            } else if (avChannel < 0 || avChannel >= d.channelCount) {
                result = CONNECTION_STATE_UNSUPPORTED;
            } else {
                // the AV start is an exchange with the camera over the session: the app hears of the
                // session before the channel is up, as from a camera
                try {
                    Thread.sleep(AV_START_MS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                channels.add(avChannel);
                result = CONNECTION_STATE_CONNECTED;
                for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.debugChannelInfo(this, avChannel, avChannel);
            }
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveChannelInfo(this, avChannel, result);
            if (result == CONNECTION_STATE_CONNECTED) {
                List<Object[]> queued = pendingCmds.remove(avChannel);
                if (queued != null) {
                    for (Object[] c : queued) deliver(avChannel, (Integer) c[0], (byte[]) c[1]);
                }
            }
        });
    }

    public void TK_stop(int avChannel) {
        worker.execute(() -> {
            channels.remove(avChannel);
            showing.remove(avChannel);
            listening.remove(avChannel);
            speaking.remove(avChannel);
            updateTicker();
        });
    }

    public boolean TK_isSessionConnected() {
        return sessionConnected;
    }

    public boolean TK_isChannelConnected(int avChannel) {
        return sessionConnected && channels.contains(avChannel);
    }

    // ---------------- IOCTRL ----------------

    public void TK_sendIOCtrlToChannel(int avChannel, int type, byte[] data) {
        byte[] copy = data == null ? new byte[0] : data.clone();
        worker.execute(() -> {
            if (!TK_isChannelConnected(avChannel)) {
                // the SDK keeps commands of a channel that is not up yet and sends them once it starts
                pendingCmds.computeIfAbsent(avChannel, k -> new ArrayList<>()).add(new Object[]{type, copy});
                return;
            }
            deliver(avChannel, type, copy);
        });
    }

    private void deliver(int avChannel, int type, byte[] data) {
        StandInCamera d = device;
        if (d == null) return;
        for (StandInCamera.Reply r : d.handle(avChannel, type, data)) {
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) {
                l.debugIOCtrlData(this, avChannel, avChannel, r.type, r.data);
                l.receiveIOCtrlData(this, avChannel, r.type, r.data);
            }
        }
    }

    public void TK_removeAllCmd() {
        pendingCmds.clear();
    }

    // ---------------- video ----------------

    public void TK_startShow(int avChannel, boolean sendStartCommand, boolean runSoftwareDecode, boolean dropFrames) {
        TK_startShow(avChannel, sendStartCommand, runSoftwareDecode, dropFrames, 0L);
    }

    public void TK_startShow(int avChannel, boolean sendStartCommand, boolean runSoftwareDecode, boolean dropFrames, long waitIFrameMs) {
        worker.execute(() -> {
            if (!TK_isChannelConnected(avChannel)) return;
            showing.add(avChannel);
            updateTicker();
        });
    }

    public void TK_startShowWithYUV(int avChannel, boolean sendStartCommand, boolean runSoftwareDecode, boolean dropFrames) {
        TK_startShow(avChannel, sendStartCommand, runSoftwareDecode, dropFrames, 0L);
    }

    public void TK_stopShow() {
        worker.execute(() -> {
            showing.clear();
            updateTicker();
        });
    }

    public void TK_stopShow(int avChannel) {
        worker.execute(() -> {
            showing.remove(avChannel);
            updateTicker();
        });
    }

    public boolean isShowing(int avChannel) {
        return showing.contains(avChannel);
    }

    /**
     * Decode delay, rotation and filter are only stored in their maps; onTick never reads them, so
     * frames reach listeners and monitors unrotated, unfiltered and undelayed, whereas the SDK
     * applies rotation and filters to the picture it shows.
     */
    public void TK_setDecodeDelayTime(int avChannel, long delayMs, int mode) {
        decodeDelays.put(avChannel, delayMs);
    }

    public void TK_setVideoRotation(int avChannel, int degrees) {
        rotations.put(avChannel, degrees);
    }

    public void TK_startAVFilter(int avChannel, String filter, boolean enable) {
        if (enable) filters.put(avChannel, filter);
        else filters.remove(avChannel);
    }

    public boolean TK_setSnapshotByCurrentBitmap(int avChannel, String path, long waitUs) {
        return TK_setSnapshotByCurrentBitmap(avChannel, path, waitUs, Bitmap.CompressFormat.PNG);
    }

    /**
     * Always saves at quality 90 from the last frame kept by onTick, and waitUs is ignored; with
     * no frame yet shown on the channel it gives false instead of waiting for one.
     */
    public boolean TK_setSnapshotByCurrentBitmap(int avChannel, String path, long waitUs, Bitmap.CompressFormat format) {
        Bitmap frame = lastFrames.get(avChannel);
        if (frame == null || path == null || path.isEmpty()) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return frame.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean TK_startRecordingForChannel(String path, boolean withDate, int avChannel, long maxUs) {
        return startRecording(path, avChannel);
    }

    public boolean TK_startRecordingWithoutAudio(String path, boolean withDate, int avChannel, long maxUs) {
        return startRecording(path, avChannel);
    }

    /**
     * withDate and maxUs are ignored, and onTick writes each frame's raw four-byte pixels to this
     * stream, so the file is not an encoded video as the SDK records.
     */
    private boolean startRecording(String path, int avChannel) {
        if (!showing.contains(avChannel) || path == null) return false;
        try {
            recordings.put(avChannel, new FileOutputStream(path));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean TK_stopRecording(int avChannel) {
        OutputStream out = recordings.remove(avChannel);
        if (out == null) return false;
        try {
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void closeRecordings() {
        for (Integer ch : new ArrayList<>(recordings.keySet())) TK_stopRecording(ch);
    }

    // ---------------- audio ----------------

    public void TK_startSoundToPhone(int avChannel, boolean isListening) {
        worker.execute(() -> {
            boolean ok = TK_isChannelConnected(avChannel);
            if (ok) listening.add(avChannel);
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.retStartListen(this, avChannel, ok);
            updateTicker();
        });
    }

    public void TK_stopSoundToPhone(int avChannel) {
        worker.execute(() -> {
            listening.remove(avChannel);
            updateTicker();
        });
    }

    public void TK_setSoundToPhoneMute(int avChannel, boolean mute) {
        if (mute) mutedChannels.add(avChannel);
        else mutedChannels.remove(avChannel);
    }

    public void TK_startSoundToDevice(int avChannel) {
        worker.execute(() -> {
            StandInCamera d = device;
            int ret = TK_isChannelConnected(avChannel) && d != null ? avChannel : -1;
            if (ret >= 0) {
                speaking.add(avChannel);
                d.talking = true;
            }
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.retStartChannel(this, avChannel, ret);
            if (ret >= 0) {
                // the talk channel also carries the app's own video (a video call)
                int sendIndex = AVAPIs.openSendChannel(d);
                for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.debugChannelInfo(this, avChannel, sendIndex);
            }
            updateTicker();
        });
    }

    public void TK_stopSoundToDevice(int avChannel) {
        worker.execute(() -> {
            speaking.remove(avChannel);
            StandInCamera d = device;
            if (d != null && speaking.isEmpty()) d.talking = false;
            updateTicker();
        });
    }

    public void TK_sendAecAudio(int avChannel, byte[] data, int length) {
        StandInCamera d = device;
        if (d != null && speaking.contains(avChannel)) d.heardBytes += length;
    }

    public boolean isListening(int avChannel) {
        return listening.contains(avChannel) && !mutedChannels.contains(avChannel);
    }

    // ---------------- the frame clock ----------------

    private synchronized void updateTicker() {
        boolean busy = !showing.isEmpty() || !listening.isEmpty() || !speaking.isEmpty();
        if (busy && tick == null) {
            tick = TICKER.scheduleAtFixedRate(this::onTick, 0, 100, TimeUnit.MILLISECONDS);
        } else if (!busy && tick != null) {
            tick.cancel(false);
            tick = null;
        }
    }

    private void onTick() {
        StandInCamera d = device;
        if (d == null) return;
        int n = frameNo++;
        for (Integer ch : showing) {
            int w = d.frameWidth(), h = d.frameHeight();
            int[] px = d.frame(ch, n);
            byte[] head = new byte[16];
            head[0] = 78;
            head[3] = (byte) (int) ch;
            head[4] = (byte) d.sessions;
            System.arraycopy(Packet.intToByteArray_Little((int) (d.frameTime() / 1000)), 0, head, 8, 4);
            System.arraycopy(Packet.intToByteArray_Little(n), 0, head, 12, 4);
            byte[] buf = new byte[px.length * 4];
            for (int i = 0; i < px.length; i++) {
                buf[i * 4] = (byte) (px[i] >>> 24);
                buf[i * 4 + 1] = (byte) (px[i] >>> 16);
                buf[i * 4 + 2] = (byte) (px[i] >>> 8);
                buf[i * 4 + 3] = (byte) px[i];
            }
            AVFrame frame = new AVFrame((short) 78, n % 10 == 0 ? 1 : 0, head, buf);
            bytesThisSecond += buf.length;
            Bitmap bmp = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
            lastFrames.put(ch, bmp);
            OutputStream rec = recordings.get(ch);
            if (rec != null) {
                try {
                    rec.write(buf);
                } catch (IOException ignored) {
                }
            }
            for (InterfaceCtrl.MediaDataListener l : mediaListeners) {
                l.onVideoRecvFrame(this, ch, frame);
                l.onVideoDecodeData(this, ch, frame, buf, w, h, false);
                l.onVideoDecodeResult(this, ch, frame, 0, false, false, d.paused);
                if (n % 10 == 9) {
                    l.onVideoRecvInfo(this, ch, bytesThisSecond * 8, 10, d.sessions, 10, 0);
                }
            }
            for (VideoMonitor m : monitors) {
                if (m.getAvChannel() == ch) m.showFrame(ch, bmp);
            }
        }
        if (n % 10 == 9) bytesThisSecond = 0;
        for (Integer ch : listening) {
            if (mutedChannels.contains(ch)) continue;
            // Received audio is always 1600 zero bytes per tick, not sound from the device, and it
            // is never decoded.
            byte[] pcm = new byte[1600];
            AVFrame audio = new AVFrame((short) 0x8A, 0, new byte[16], pcm);
            for (InterfaceCtrl.MediaDataListener l : mediaListeners) {
                l.onAudioRecvFrame(this, ch, audio);
                l.onAudioDecodeData(this, ch, audio, pcm);
            }
        }
        for (Integer ch : speaking) {
            byte[] pcm = new byte[320];
            d.heardBytes += pcm.length;
            AVFrame audio = new AVFrame((short) 0x8A, 0, new byte[16], pcm);
            for (InterfaceCtrl.MediaDataListener l : mediaListeners) l.onAudioSendFrame(this, ch, audio);
        }
    }
}
