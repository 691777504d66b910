package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.os.Bundle;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;

/**
 * 算法反馈: the feedback page, opened from the algorithm store when it has nothing the user needs,
 * asking which algorithm is wanted.
 */
public class IntelligentFeedbackActivity extends FeedBackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeTitle.titleTv.setText(R.string.intelligent_feedback_title);
        binding.etFeedbackContent.setHint(R.string.intelligent_feedback_hint);
    }
}
