/*
 * Reply, with the common header fields, that gives the place to upload a device photo and the
 * storage key for it. Both values are plain strings with getters and setters, and nothing here
 * checks them.
 */
package com.belvirex.biz_dm.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 申请解绑时上传设备照片的地址
 */
public class GetPhotoUrlRsp extends NewBaseHeader implements Serializable {
    /** 上传照片用的地址 */
    private String upload_url;
    /** 照片在存储中的 key，提交申请时带上 */
    private String photo_object_key;

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

    public String getPhoto_object_key() {
        return photo_object_key;
    }

    public void setPhoto_object_key(String photo_object_key) {
        this.photo_object_key = photo_object_key;
    }
}
