/*
 * Lists a device's faces as switches and sends the full set of push choices to the camera on any
 * tap. onCreate loads the faces through FacesManager and inflates one Switch per face. Each switch
 * is tagged with its face number as an Integer and checked from its saved preference. send builds
 * a PushFace for every switch plus an overall enable flag and disables the tapped switch while the
 * camera call runs. It then either saves every state and sets RESULT_OK, or flips the tapped
 * switch back.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.databinding.DataBindingUtil;
import com.belvirex.androidmysdk.setting.bean.face.PushFace;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFacePushSettingBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.FaceItem2;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸推送设置: which faces a device's face recognition notifies about: a switch per named face of the device, sent to
 * the camera (facePushSetting, 69632) with every face's state; a switch keeps the state the camera took. Nothing
 * reads the states back from the camera, so the phone keeps the ones it took, by device and face.
 */
public class FacePushSettingActivity extends BelvirexBaseActivity {

    private static final String EXTRA_DEVICE_ID = "DEVICE_ID";

    private ActivityFacePushSettingBinding binding;
    private String mDeviceId;

    public static void start(Activity activity, String deviceId) {
        Intent intent = new Intent(activity, FacePushSettingActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        // The caller receives this page's RESULT_OK under request code 100008.
        activity.startActivityForResult(intent, 100008);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_push_setting);
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        LinearLayout list = findViewById(R.id.ll_face_list);
        FacesManager.getSimilarFaceList(this, mDeviceId, null, null, (faces, msg) -> {
            // The empty text shows both when the load failed, with a null list, and when the
            // device has no faces.
            findViewById(R.id.tv_face_empty).setVisibility(faces == null || faces.isEmpty() ? View.VISIBLE : View.GONE);
            // On failure no rows are built, and no message is shown.
            if (faces == null) return null;
            // Every row's listener shares this list. It is filled during the loop, so by the time
            // any tap happens it holds every switch.
            List<Switch> switches = new ArrayList<>();
            for (FaceItem2 face : faces) {
                Switch row = (Switch) getLayoutInflater().inflate(R.layout.item_face_push, list, false);
                row.setText(face.getFaceName());
                // The camera command takes face numbers as int. A face number that is not numeric
                // throws NumberFormatException here.
                row.setTag(Integer.parseInt(face.getFaceNo()));
                // A face with no saved state starts switched off.
                row.setChecked(SharedPrefsManager.getBoolean(pushKey(face.getFaceNo()), false));
                // A Switch toggles its checked state before the click listener runs, so send sees
                // the tapped switch's new value.
                row.setOnClickListener(v -> send(switches, row));
                switches.add(row);
                list.addView(row);
            }
            return null;
        });
    }

    /**
     * Builds a key per device and face number. For example, device "A1" and face "3" give
     * "face_push_A1_3". send rebuilds the key from the Integer tag, which gives the same text only
     * when the face number has no leading zeros or plus sign.
     */
    private String pushKey(String faceNo) {
        return "face_push_" + mDeviceId + "_" + faceNo;
    }

    /** Sends every face's state; the tapped switch goes back when the camera refuses. */
    private void send(List<Switch> switches, Switch tapped) {
        List<PushFace> pushFaces = new ArrayList<>();
        // enable ends as 1 when any switch is on and 0 when all are off. For example, states 0, 1,
        // 0 give 0|0=0, then 0|1=1, then 1|0=1.
        int enable = 0;
        for (Switch s : switches) {
            pushFaces.add(new PushFace((Integer) s.getTag(), s.isChecked() ? 1 : 0));
            enable |= s.isChecked() ? 1 : 0;
        }
        // Only the tapped switch is blocked until the camera answers; the other switches stay
        // usable meanwhile.
        tapped.setEnabled(false);
        // The response may arrive on another thread, so all view and preference work is posted
        // with runOnUiThread.
        new SettingHelp(MainPageHelper.getDeviceInfoById(mDeviceId), false).facePushSetting(enable, pushFaces, resp -> runOnUiThread(() -> {
            tapped.setEnabled(true);
            if (resp.getStatus() == 0) {
                setResult(RESULT_OK, new Intent());
                // States are saved only after the camera accepts them, so the preferences match
                // what the camera took.
                for (Switch s : switches) SharedPrefsManager.putBoolean(pushKey(String.valueOf(s.getTag())), s.isChecked());
            } else {
                // Only the tapped switch changed since the last accepted send, so flipping it back
                // restores the sent state.
                tapped.setChecked(!tapped.isChecked());
                ToastUtil.showShort(R.string.date_error_try_again_later);
            }
        }));
    }
}
