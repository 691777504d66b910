/*
 * The contract between presenter and view: list requests take a start row key, and replies come
 * back as a failure or as a device or system-message page.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.belvirex.biz_dm.view.LoadDataView;

public class MessageListPresenterControl {

    public interface MessageListPresenter{
        void requestMessageList(String startRowKey);
        void requestSystemMessageList(String startRowKey);
    }

   public interface MessageListView extends LoadDataView{
        void getMessageListFail();
        void getMessageListSuccess(MessageListResponse.DataBean datas);
        void getMessageListSuccess(SystemMessageListResponse.DataBean datas);
    }

}
