package com.belvirex.biz_dm.view;

import com.belvirex.biz_dm.bean.UserMqttInfoResponse;

/**
 * Result of asking which MQTT cluster the phone's user is on.
 */
public interface IGetPhoneMqttParamsView {

    void getPhoneMqttParamsSuccess(UserMqttInfoResponse response);
}
