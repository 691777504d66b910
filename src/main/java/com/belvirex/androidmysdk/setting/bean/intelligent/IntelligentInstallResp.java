package com.belvirex.androidmysdk.setting.bean.intelligent;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 算法安装/升级的返回(status: 100安装中, 300安装成功, 其它失败)
 */
public class IntelligentInstallResp extends PublicMqttRespBean {
}
