/*
 * Carries a user-banner query result: a NewBaseHeader subclass with a text timestamp and a Data
 * object that holds up to two banner variants, AlgUserBanner and CloudUserBanner. Each variant
 * stores button text, content, title and URL, and the cloud variant adds a status number and an
 * expiry value held as a long. All classes are plain Serializable holders with no validation. The
 * toString methods only render fields as text, and the one in Data nests the two banner strings.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

public class QueryUserBannerResponse extends NewBaseHeader implements Serializable {

    /**
     * Null until setData is called, so a chain such as getData().getAlgUserBanner() needs a null
     * check at both levels.
     */
    private Data data;
    /**
     * Kept as the raw string; nothing here parses or compares it.
     */
    private String timestamp;

    public Data getData() {
        return data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested, so it can be created and serialized without a response instance, unlike an
     * inner class.
     */
    public static class Data implements Serializable {
        @Override
        public String toString() {
            // Concatenation calls each banner's toString, and a missing banner prints as null,
            // e.g. Data{algUserBanner=null, cloudUserBanner=CloudUserBanner{...}}.
            return "Data{" +
                    "algUserBanner=" + algUserBanner +
                    ", cloudUserBanner=" + cloudUserBanner +
                    '}';
        }

        private AlgUserBanner algUserBanner;
        private CloudUserBanner cloudUserBanner;

        public AlgUserBanner getAlgUserBanner() {
            return algUserBanner;
        }

        public CloudUserBanner getCloudUserBanner() {
            return cloudUserBanner;
        }

        public void setAlgUserBanner(AlgUserBanner algUserBanner) {
            this.algUserBanner = algUserBanner;
        }

        public void setCloudUserBanner(CloudUserBanner cloudUserBanner) {
            this.cloudUserBanner = cloudUserBanner;
        }

        public static class AlgUserBanner implements Serializable {
            private String button;
            private String content;
            private String title;
            private String url;

            public String getButton() {
                return button;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Wraps each string in single quotes, so a null field shows as 'null', the same as
                // the literal text null.
                return "AlgUserBanner{" +
                        "button='" + button + '\'' +
                        ", content='" + content + '\'' +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }

        }

        public static class CloudUserBanner implements Serializable {
            /**
             * Zero when never set, so an absent status cannot be told apart from an explicit 0.
             */
            private int bannerStatus;
            private String button;
            private String content;
            /**
             * A long with no unit stated in this class; it defaults to 0 when never set.
             */
            private long expireTime;
            private String title;
            private String url;

            public int getBannerStatus() {
                return bannerStatus;
            }

            public String getButton() {
                return button;
            }

            public String getContent() {
                return content;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setBannerStatus(int bannerStatus) {
                this.bannerStatus = bannerStatus;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Prints only button, content, title and url, so bannerStatus and expireTime never
                // appear in a logged value.
                return "CloudUserBanner{" +
                        "button='" + button + '\'' +
                        ", content='" + content + '\'' +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
