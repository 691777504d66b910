package com.belvirex.lib_common_ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The faces recognised in a device's cloud events: one image per face, each with the event it
 * was taken from.
 */
public class CloudFaceImgRsp implements Serializable {
    private List<ImageInfoBean> image_info;

    public List<ImageInfoBean> getImage_info() {
        return image_info;
    }

    public static class ImageInfoBean implements Serializable {
        private String event_id;
        private String bucket_name;
        private String image_url;
        /**
         * Set on the phone only: the face picked in the face filter.
         */
        private transient boolean selected;

        public String getEvent_id() {
            return event_id;
        }

        public String getBucket_name() {
            return bucket_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
