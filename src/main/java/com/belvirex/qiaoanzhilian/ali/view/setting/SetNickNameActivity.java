/*
 * Renames a device. The edit box starts with the current nickname, and tapping one of nine preset
 * names in a grid fills it in. A text watcher keeps the save button enabled only for a non-empty
 * trimmed name that differs from the current one, and drops the grid selection once the text moves
 * away from the chosen preset. Save sends the name through NicknameChangedPresenter. On success
 * the device is updated locally, its P2P camera is recreated, the main page name is changed, a
 * "refresh_device" broadcast and an EventBus post of the device go out, and the nickname returns
 * as RESULT_OK. Back returns result code 33.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.biz_dm.adapter.DeviceAliasNameAdapter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenter;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.HttpResultUtil_Ali;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class SetNickNameActivity extends BelvirexBaseActivity {

    @BindView(R.id.button_save)
    public TextView buttonSave;

    @BindView(R.id.editText_alias)
    public EditText editTextAlias;

    @BindView(R.id.grid_view)
    public GridView gridView;

    private DeviceAliasNameAdapter mAdapter;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    private NewDeviceInfo mDevice;
    /**
     * Preset picked from the grid, or empty once the user edits the text away from it.
     */
    private String mSeletedDeviceName;
    private NicknameChangedPresenter nicknameChangedPresenter;
    /**
     * "200" returns the name and closes, "430" sends the user to login, and any other code shows
     * the text HttpResultUtil_Ali maps it to.
     */
    private void handleResponse(String requestCode,String device_name){
        if (requestCode.equals("200")) {
            Intent intent = new Intent();
            intent.putExtra("nickName", device_name);
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode.equals("430")) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showToast(HttpResultUtil_Ali.requestSuccessShow(requestCode, ""));
        }

    }

    private TextWatcher mTextWatcher = new JooTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String deviceNameStr = editTextAlias.getText().toString().trim();
            // Example: after picking a preset, typing one more character makes the text differ, so
            // the grid selection goes to -1 and the preset is forgotten.
            if (!TextUtils.isEmpty(mSeletedDeviceName) && !TextUtils.equals(mSeletedDeviceName, deviceNameStr)) {
                mAdapter.setSelectPos(-1);
                mSeletedDeviceName = "";
            }
            // The trimmed text is compared with the current nickname; an equal name greys the text
            // and disables save.
            if (deviceNameStr.equals(mDevice.getNickName())) {
                editTextAlias.setTextColor(getResources().getColor(R.color.not_select));
                buttonSave.setEnabled(false);
                buttonSave.setSelected(false);
            } else {
                editTextAlias.setTextColor(getResources().getColor(R.color.black_title1));
                buttonSave.setEnabled(!TextUtils.isEmpty(deviceNameStr));
                buttonSave.setSelected(!TextUtils.isEmpty(deviceNameStr));
            }
        }
    };

    @OnClick(R.id.button_save)
    public void ButtonSave() {
        // Even when the button is enabled, the trimmed name is checked again for emptiness and
        // equality before any request is sent.
        String name = editTextAlias.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(R.string.input_name,Toast.LENGTH_SHORT);

            return;
        }
        if (!name.equals(mDevice.getNickName())) {
            modifyDeviceName(mDevice.getUId(), name);
        } else {
            ToastUtil.showToast(R.string.same_as_the_original_name,Toast.LENGTH_SHORT);
        }

    }

    @OnClick(R.id.return_back)
    public void ReturnBack() {
        quit();
    }

    private void initView() {
        editTextAlias.addTextChangedListener(mTextWatcher);
        // Door-lock devices matched by isLockDoorMBQ get a 20-character limit as well as the emoji
        // filter; other devices get the emoji filter alone.
        if(DeviceConfig.isLockDoorMBQ(mDevice)) {
            editTextAlias.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiFilter(50)});
        }else{
            InputFilter[] emojiFilters = {new EmojiFilter(50)};
            editTextAlias.setFilters(emojiFilters);
        }

        // Any exception here is printed and swallowed, which can leave the title, text or grid
        // only partly set up.
        try {
            titleTv.setText(R.string.rename);
            editTextAlias.setText(mDevice.getNickName());
            // Puts the cursor after the prefilled name.
            editTextAlias.setSelection(editTextAlias.getText().length());

            final String[] deviceNames = {
                    getString(R.string.name1),
                    getString(R.string.name2),
                    getString(R.string.name3),
                    getString(R.string.name4),
                    getString(R.string.name5),
                    getString(R.string.name6),
                    getString(R.string.name7),
                    getString(R.string.name8),
                    getString(R.string.name9)

            };
            editTextAlias.setImeOptions(EditorInfo.IME_ACTION_DONE);

            mAdapter = new DeviceAliasNameAdapter(this, deviceNames);
            gridView.setAdapter(mAdapter);
            // The transparent selector hides the grid's own highlight; the adapter's selected
            // position marks the chosen preset.
            gridView.setSelector(new ColorDrawable(0x00000000));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.v("TAG", "onItemClick  position:" + position);
                    mAdapter.setSelectPos(position);
                    // The preset is stored before setText, so the watcher that setText triggers
                    // sees matching text and keeps the selection.
                    mSeletedDeviceName = deviceNames[position];
                    editTextAlias.setText(mSeletedDeviceName);
                    editTextAlias.requestFocus();
                    editTextAlias.setSelection(editTextAlias.getText().length());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_set_nick_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseIntent must come before initView, which reads the device; the presenter is created
        // last because only save uses it.
        parseIntent();
        initView();
        nicknameChangedPresenter=new NicknameChangedPresenterImpl();
    }

    /**
     * 修改设备名字
     */
    private void modifyDeviceName(String uid,String device_name) {
        nicknameChangedPresenter.notifyNicknameChanged(uid,  device_name, new NicknameChangedPresenterImpl.NicknameChangedCallback() {
            @Override
            public void onSuccess() {
                // Sets the new name on the local device before converting it, so the recreated P2P
                // camera, the main page and the EventBus post all carry the new name.
                mDevice.setNickName(device_name);

                MYDeviceInfo deviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(mDevice);
                P2PManager.getInstance().createCamera(deviceInfo);

                MainPageHelper.setDeviceNameById(mDevice.getUId(),device_name);
                // Broadcast so other screens can reload their device lists.
                Intent intent = new Intent("refresh_device");
                sendBroadcast(intent);

                Intent intentResult = new Intent();
                intentResult.putExtra("nickName", device_name);
                setResult(RESULT_OK, intentResult);
                EventBus.getDefault().post(mDevice);
                finish();
            }

            @Override
            public void onFailed(@NonNull String errorCode) {
                // Closes any waiting dialog; "E_000_003" is handled as a token error and sends the
                // user to login, and other codes show a failure toast.
                NormalDialog.getInstance().dismissWaitingDialog();
                if("E_000_003".equals(errorCode)){
                    tokenErrorToLogin();
                }else{
                    ToastUtil.showShort(R.string.set_fail);
                }
            }
        });
    }

    private void parseIntent() {
        Intent intent = getIntent();
        mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
    }

    private void quit() {
        // Leaving without saving returns result code 33 and an empty intent instead of RESULT_OK.
        setResult(33, new Intent());
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        quit();
    }
}
