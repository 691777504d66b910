/*
 * Builds paged requests for the message list and the system-message list, sends them through
 * RxRequestUtils, and passes the results to the view given to the constructor. Each request body
 * carries a header and a page of 10 rows that starts at the caller's row key. The system query
 * also sends the type codes 1 to 6. Both queries report to the same view methods,
 * getMessageListSuccess and getMessageListFail, so the view cannot tell which query answered.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.belvirex.sdk.http.listener.DefaultRequestListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class MessageListPresenterImpl implements MessageListPresenterControl.MessageListPresenter {

    private static final String TAG = "MessageListPresenterImpl";

    private MessageListPresenterControl.MessageListView mMessageListView;

    public MessageListPresenterImpl(MessageListPresenterControl.MessageListView mMessageListView){
        this.mMessageListView = mMessageListView;

    }

    /**
     * Hands the view to the request helper as its lifecycle owner when the view implements
     * LifecycleOwner; any other view gets null instead.
     */
    private LifecycleOwner getOwner(){
        if (mMessageListView instanceof LifecycleOwner){
            return (LifecycleOwner) mMessageListView;
        }
        return null;
    }

    /**
     * The row key marks where the next page starts. The page size is fixed at 10, so callers page
     * by passing back the row key from the previous response.
     */
    private PageRequestInfo getPageRequestInfo(String rowKey){
        final PageRequestInfo pageRequestInfo = new PageRequestInfo();
        pageRequestInfo.setNextStartRowKey(rowKey);
        pageRequestInfo.setSize(10);
        return pageRequestInfo;
    }

    @Override
    public void requestMessageList(String rowKey) {
        final Map<String,Object> paramMap = new HashMap<>();
        final CloudApiV5 cloudApi = RequestUtils.createMainApi(CloudApiV5.class);
        paramMap.put("header", HeaderHelper.getV3Header2());
        paramMap.put("page", getPageRequestInfo(rowKey));
        RequestBody requestBody= RequestUtils.createRequestBody(paramMap);
        // On success the data goes straight to the view. On a transport error the view is told of
        // the failure, and on a business error the first code string goes to judgeToken.
        RxRequestUtils.request(getOwner(),cloudApi.queryMessageDeviceList(requestBody),new BusinessRequestListener<MessageListResponse>() {

            @Override
            public void onSuccess(MessageListResponse messageListResponse) {
                    mMessageListView.getMessageListSuccess(messageListResponse.getData());
            }

            @Override
            public void onError(@NonNull String s, @Nullable String s1) {
                // The base listener's handling runs first; the view is then told of the failure
                // only if it is not null.
                super.onError(s, s1);
                if (null != mMessageListView){
                    mMessageListView.getMessageListFail();
                }

            }

            @Override
            public void onBusinessError(@NonNull String s, @Nullable String s1) {
                // Only the first code string is passed on; the second, nullable message is
                // ignored.
                mMessageListView.judgeToken(s);
            }
        });
    }

    @Override
    public void requestSystemMessageList(String rowKey) {
        final Map<String,Object> paramMap = new HashMap<>();
        final CloudApiV5 cloudApi = RequestUtils.createMainApi(CloudApiV5.class);
        paramMap.put("header", HeaderHelper.getV3Header2());
        paramMap.put("page", getPageRequestInfo(rowKey));
        // These codes match the type cases "1" to "6" that MessageSystemListAdapter switches on
        // when it draws each row.
        paramMap.put("types", new ArrayList<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6)));
        RequestBody requestBody=RequestUtils.createRequestBody(paramMap);
        RxRequestUtils.request(getOwner(),cloudApi.querySysMessageDeviceList(requestBody),new DefaultRequestListener<SystemMessageListResponse>() {

            @Override
            public void onError(@NonNull String s, @Nullable String s1) {
                super.onError(s, s1);
                if (null != mMessageListView){
                    mMessageListView.getMessageListFail();
                }
            }

            @Override
            public void onSuccess(SystemMessageListResponse systemMessageListResponse) {
                // Logs the response's unread flag before the data goes to the view.
                LogUtil.e("系统消息数据结果请求回调 : " + systemMessageListResponse.getData().isHasUnread());
                mMessageListView.getMessageListSuccess(systemMessageListResponse.getData());
            }
        });
    }
}
