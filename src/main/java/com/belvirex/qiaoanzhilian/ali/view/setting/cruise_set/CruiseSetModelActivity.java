/*
 * Lets the user choose between two cruise modes for a CruiseSettingBean passed in by intent, and
 * hands the edited bean back as the activity result. onCreate calls initData to read the extras
 * and stops early if no bean arrived; otherwise initView checks the row matching the bean's
 * current mode. The two row clicks only swap which of select1/select2 is visible, and that
 * visibility is the sole record of the pending choice. save turns it into mode 1 or 2 and quit
 * returns the bean together with the unchanged double-type value under the same keys it was read
 * from.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;

public class CruiseSetModelActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView txTitle;
    @BindView(R.id.tx_item1)
    public TextView tx_mode1;
    @BindView(R.id.tx_item2)
    public TextView tx_mode2;
    @BindView(R.id.iv_select1)
    public ImageView select1;
    @BindView(R.id.iv_select2)
    public ImageView select2;

    public CruiseSettingBean cruiseSettingBean = new CruiseSettingBean();

    /**
     * Read from the intent and passed back untouched in quit, so the caller gets the value it sent
     * (1 when the extra is absent).
     */
    private int multipleMotorsDoubleType = 1;

    private void initData() {
        multipleMotorsDoubleType = getIntent().getIntExtra("preset-multiple-motors-double-type", 1);
        // Replaces the default-constructed bean; a missing extra leaves it null, which onCreate
        // checks after this method returns.
        cruiseSettingBean = (CruiseSettingBean) getIntent().getSerializableExtra("PRESET_CRUISE");
        if (cruiseSettingBean == null) {
            finish();
        }
    }

    private void initView() {
        txTitle.setText(R.string.cruise_mode);
        tx_mode1.setText(R.string.panoramic_cruise);
        tx_mode2.setText(R.string.preset_cruise);
        // Mode 1 checks the first (panoramic) row; any other value, including 0 or an unknown
        // code, checks the second row.
        if (cruiseSettingBean.getCruise_model() == 1) {
            select1.setVisibility(View.VISIBLE);
            select2.setVisibility(View.GONE);
        } else {
            select1.setVisibility(View.GONE);
            select2.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.return_back)
    public void back() {
        // Finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED and no bean.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cruise_set_model;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData already finished the activity when no cruise settings were passed
        if (cruiseSettingBean == null) {
            return;
        }
        initView();
    }

    @OnClick(R.id.tx_save)
    public void save() {
        // The visible check mark is the only selection state, so a user who never taps a row saves
        // the mode shown by initView (e.g. 3 in the bean becomes 2).
        if (select1.getVisibility() == View.VISIBLE) {
            cruiseSettingBean.setCruise_model(1);
        } else {
            cruiseSettingBean.setCruise_model(2);
        }
        quit();
    }

    @OnClick(R.id.rl_item1)
    public void setPanoramicCruise() {
        select1.setVisibility(View.VISIBLE);
        select2.setVisibility(View.GONE);
    }


    @OnClick(R.id.rl_item2)
    public void setPresetCruise() {
        select1.setVisibility(View.GONE);
        select2.setVisibility(View.VISIBLE);
    }

    private void quit() {
        // Reuses the launching intent, so its original extras travel back too, with these two keys
        // overwritten by the current values.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRESET_CRUISE", cruiseSettingBean);
        bundle.putInt("preset-multiple-motors-double-type", multipleMotorsDoubleType);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
