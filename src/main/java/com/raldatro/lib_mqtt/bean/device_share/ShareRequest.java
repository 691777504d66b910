/*
 * Only share_permissions has a setter here, so device_id, share_user and target_user keep whatever
 * values the object was filled with.
 */
package com.raldatro.lib_mqtt.bean.device_share;

/**
 * 分享请求参数（接受分享时回传，只替换 share_permissions）
 */
public class ShareRequest {
    private String device_id;
    private String share_user;
    private String target_user;
    private String share_permissions;

    public void setShare_permissions(String share_permissions) {
        this.share_permissions = share_permissions;
    }
}
