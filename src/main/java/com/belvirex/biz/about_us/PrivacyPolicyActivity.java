/*
 * Shows the privacy policy screen: the layout supplies the content, onCreate sets the title, and
 * the back control finishes the activity.
 */
package com.belvirex.biz.about_us;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz.R;

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    public TextView titleTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy_belvirex;
    }


    @OnClick(R.id.return_back)
    public void returnBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, relying on titleTv already being bound at this point.
        titleTv.setText(getString(R.string.privacy_policy));
    }
}
