/*
 * Reads both volumes once at start, keeps them as the camera's last known values, and enables the
 * sliders only after that read. Both sliders share one listener. Moving either one relabels both
 * from their current positions, and letting go of either sends both values together. Nothing is
 * sent when the pair equals the stored values. Success adopts the sent pair; failure moves both
 * sliders back to the stored pair. Closing returns the device as "DEVICE_INFO" with RESULT_OK.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.listener.GetVolumeListener;
import com.belvirex.androidmysdk.live.listener.SetVolumeListener;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * The camera's voice: the volume of its speaker (what the user says and its prompts) and of its
 * microphone (what the app hears), 0 to 100 each, read from and written to the camera over P2P.
 * A changed slider is sent when it is let go; on failure both go back to what the camera has.
 */
public class DeviceVoiceActivity extends BelvirexBaseActivity {

    private static final String TAG = "DeviceVoiceActivity";

    private NewDeviceInfo mDevice;
    private MYDeviceInfo myDeviceInfo;
    private SeekBar sbSpeaker;
    private SeekBar sbMic;
    private TextView tvSpeaker;
    private TextView tvMic;
    /** What the camera last reported or accepted. */
    private int speakerVolume = -1;
    /**
     * -1 means nothing has been read yet. The sliders stay disabled until a read succeeds.
     */
    private int micVolume = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_voice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // With no extras or no device, the page closes at once.
        mDevice = bundle == null ? null : (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        // The SDK form of the device, used by both the get call and the set call.
        myDeviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(mDevice);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.device_voice);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        sbSpeaker = findViewById(R.id.sb_speaker_volume);
        sbMic = findViewById(R.id.sb_mic_volume);
        tvSpeaker = findViewById(R.id.tv_speaker_volume);
        tvMic = findViewById(R.id.tv_mic_volume);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Relabels both sliders whichever one moved. This also runs for the setProgress
                // calls in applyCameraValues.
                showValues(sbSpeaker.getProgress(), sbMic.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Letting go of either slider sends the pair, so the camera always gets both
                // volumes in one call.
                setVolume(sbSpeaker.getProgress(), sbMic.getProgress());
            }
        };
        sbSpeaker.setOnSeekBarChangeListener(listener);
        sbMic.setOnSeekBarChangeListener(listener);
        // Nothing to move until the camera says what it has.
        sbSpeaker.setEnabled(false);
        sbMic.setEnabled(false);
        getVolume();
    }

    private void getVolume() {
        LiveServiceFactory.INSTANCE.getLiveService().getDeviceVolume(myDeviceInfo, new GetVolumeListener() {
            @Override
            public void onGetVolumeSuccess(int volume, int status) {
                // The listener may answer off the main thread, so the fields and views are updated
                // on the UI thread.
                runOnUiThread(() -> {
                    // The listener's volume is taken as the speaker value and status as the mic
                    // value.
                    speakerVolume = volume;
                    micVolume = status;
                    applyCameraValues();
                });
            }

            @Override
            public void onGetVolumeFailure(@NonNull String msg) {
                // On failure the sliders stay disabled and unlabelled; only a toast shows.
                LogUtil.e(TAG, "get volume: " + msg);
                runOnUiThread(() -> ToastUtil.showShort(R.string.request_fail));
            }
        });
    }

    private void setVolume(int speaker, int mic) {
        // Example: the camera reports 60/40, and the user drags the speaker to 70 and back to 60
        // before letting go. 60/40 equals the stored pair, so no request is made.
        if (speaker == speakerVolume && mic == micVolume) {
            return;
        }
        LiveServiceFactory.INSTANCE.getLiveService().setDeviceVolume(myDeviceInfo, speaker, mic, new SetVolumeListener() {
            @Override
            public void onSetVolumeSuccess() {
                runOnUiThread(() -> {
                    // Stored only on success. A later release with the same pair is then skipped,
                    // and a failure restores this pair.
                    speakerVolume = speaker;
                    micVolume = mic;
                    ToastUtil.showShort(R.string.set_save_success);
                });
            }

            @Override
            public void onSetVolumeFailure(@NonNull String msg) {
                LogUtil.e(TAG, "set volume: " + msg);
                runOnUiThread(() -> {
                    ToastUtil.showShort(R.string.set_fail);
                    // Overwrites the user's unsent slider positions with the last accepted values.
                    applyCameraValues();
                });
            }
        });
    }

    /**
     * Enables the sliders, which matters the first time this runs, after the initial read.
     */
    private void applyCameraValues() {
        sbSpeaker.setEnabled(true);
        sbMic.setEnabled(true);
        sbSpeaker.setProgress(speakerVolume);
        sbMic.setProgress(micVolume);
        showValues(speakerVolume, micVolume);
    }

    private void showValues(int speaker, int mic) {
        tvSpeaker.setText(getString(R.string.device_voice_speaker, speaker));
        tvMic.setText(getString(R.string.device_voice_mic, mic));
    }

    @Override
    public void finish() {
        // The device goes back as received; this page does not modify it.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
