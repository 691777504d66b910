/*
 * Lets the user send a written note saying the recognition of one alarm event was not accurate.
 * start puts the device uid and the event's MessageData into the Intent, and onCreate reads them
 * back. onCreate then shows the event's picture and name and wires up the submit button. submit
 * sends the message's storage and event fields and the trimmed note under a V2 header, with a
 * waiting dialog shown during the call. On success it marks the in-memory message as inaccurate
 * and closes. On any failure it only dismisses the dialog and asks the user to try again, leaving
 * the page open.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.RxUtils;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * 智能事件反馈: the user says the intelligent recognition of one alarm was wrong, with a note on
 * what it got wrong. It goes to the server as the event's accuracy answer ("0", not accurate).
 */
public class IntelligentEventFeedbackActivity extends BelvirexBaseActivity {

    /**
     * start and onCreate both use these keys, so the two sides must use the same strings.
     */
    private static final String EXTRA_UID = "DEVICE_UID";
    private static final String EXTRA_MESSAGE = "MessageData";

    private String mUid;
    private MessageData mMessage;
    private EditText mContent;

    /**
     * onCreate reads the message back with getSerializableExtra, so it has to travel as a
     * Serializable extra.
     */
    public static void start(Context context, String uid, MessageData messageData) {
        Intent intent = new Intent(context, IntelligentEventFeedbackActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_MESSAGE, messageData);
        context.startActivity(intent);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout is set through data binding in onCreate, not from this id.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_intelligent_event_feedback);
        mUid = getIntent().getStringExtra(EXTRA_UID);
        mMessage = (MessageData) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        // Without the message there is nothing to show or submit. The return keeps the view setup
        // below from running with a null message on a finishing page.
        if (mMessage == null) {
            finish();
            return;
        }
        ImageView picture = findViewById(R.id.event_feedback_picture);
        Glide.with(picture).load(mMessage.getImageUrl())
                .placeholder(R.drawable.message_default_fail_icon)
                .error(R.drawable.message_default_fail_icon)
                .into(picture);
        TextView event = findViewById(R.id.event_feedback_event);
        // Shows the message action text, falling back to the event type name when the action is
        // null or empty.
        event.setText(!TextUtils.isEmpty(mMessage.getMessageAction()) ? mMessage.getMessageAction() : mMessage.getEvent_type_name());
        mContent = findViewById(R.id.event_feedback_content);
        findViewById(R.id.event_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Every listener branch below dismisses this dialog, so it never stays up after the
        // request ends.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        Map<String, Object> param = new HashMap<>();
        param.put("header", HeaderHelper.getV2Header(mUid));
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("eid", mMessage.getEid());
        eventInfo.put("event_id", mMessage.getEvent_id());
        eventInfo.put("date", mMessage.getEvent_date());
        eventInfo.put("endpoint", mMessage.getEnd_point());
        eventInfo.put("bucket_name", mMessage.getBucket_name());
        eventInfo.put("event_type", mMessage.getEventType());
        // This value is fixed because this page only reports a result that was not accurate.
        eventInfo.put("event_accurate", "0");
        // report_type is 1 only when the AI status string equals "1". Any other value gives 0, and
        // so does null, because the literal is the receiver of equals.
        eventInfo.put("report_type", "1".equals(mMessage.getAiStatus()) ? 1 : 0);
        // The note is trimmed, and nothing checks for an empty note, so blank input is sent as an
        // empty string.
        eventInfo.put("feedback", mContent.getText().toString().trim());
        param.put("eventInfo", eventInfo);
        RxUtils.launchObservable(this, RequestUtils.createMainApi(CloudApiV2.class).updateEventAccurate(RequestUtils.createRequestBody(param)),
                new RxUtils.RequestResultListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader data) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // Updates only the local message object; the server was already told by
                        // the request above.
                        mMessage.setEvent_accurate("0");
                        ToastUtil.showShort(R.string.submit_success_thanks);
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A server-reported failure and a transport error are handled the same
                        // way: the page stays open so the user can submit again.
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(R.string.feedback_try_again);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(R.string.feedback_try_again);
                    }
                });
    }
}
