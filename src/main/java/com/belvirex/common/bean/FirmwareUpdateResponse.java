/*
 * Holds the firmware-update answer as plain serializable beans. A response is a list of upgrade
 * tasks. Each task carries a device id, string flags, one main firmware entry and a list of
 * component entries. Nothing here reads or checks the flags: "Y" tests and version comparisons
 * happen in the callers. Both lists start empty, so a new object has no tasks and no components
 * until something is set.
 */
package com.belvirex.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * body_info of the firmware-update query: one upgrade task per device that has new firmware. A
 * task names the main firmware and, for devices built of several parts (locks, multi-lens
 * cameras), one entry per component.
 */
public class FirmwareUpdateResponse implements Serializable {

    /**
     * Starts as an empty list, so a new response can be iterated without a null check.
     * setUpgrade_task can still replace it with null.
     */
    private List<UpgradeTaskBean> upgrade_task = new ArrayList<>();

    public List<UpgradeTaskBean> getUpgrade_task() {
        return upgrade_task;
    }

    public void setUpgrade_task(List<UpgradeTaskBean> upgrade_task) {
        this.upgrade_task = upgrade_task;
    }

    /**
     * One device's task. need_update here covers only the main firmware, while each SubVersionBean
     * carries its own need_update for its component.
     */
    public static class UpgradeTaskBean implements Serializable {
        /**
         * Identifies which device the task is for; the response holds one task per device that has
         * new firmware.
         */
        private String device_id;
        /** "Y" when the update is forced. */
        private String is_force;
        /** "Y" when the main firmware has an update. */
        private String need_update;
        /**
         * The main firmware target: version, download url and expected md5sum, plus type and
         * remark. It stays null until set.
         */
        private MainVersionBean main_version;
        /**
         * Empty by default, so a device without components yields an empty list rather than null
         * unless a setter passes null.
         */
        private List<SubVersionBean> sub_versions = new ArrayList<>();
        /** Whether the device should switch to pre-allocated SD card recording after the update. */
        private String switchto_sdcard_prealloc;

        public String getSwitchto_sdcard_prealloc() {
            return switchto_sdcard_prealloc;
        }

        public void setSwitchto_sdcard_prealloc(String switchto_sdcard_prealloc) {
            this.switchto_sdcard_prealloc = switchto_sdcard_prealloc;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public String getNeed_update() {
            return need_update;
        }

        public void setNeed_update(String need_update) {
            this.need_update = need_update;
        }

        public MainVersionBean getMain_version() {
            return main_version;
        }

        public void setMain_version(MainVersionBean main_version) {
            this.main_version = main_version;
        }

        public List<SubVersionBean> getSub_versions() {
            return sub_versions;
        }

        public void setSub_versions(List<SubVersionBean> sub_versions) {
            this.sub_versions = sub_versions;
        }

        /**
         * Describes the main firmware only; component firmware is described by SubVersionBean
         * entries in sub_versions.
         */
        public static class MainVersionBean implements Serializable {
            private String device_version;
            private String url;
            private String version_type;
            private String remark;
            private String md5sum;

            public String getDevice_version() {
                return device_version;
            }

            public void setDevice_version(String device_version) {
                this.device_version = device_version;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVersion_type() {
                return version_type;
            }

            public void setVersion_type(String version_type) {
                this.version_type = version_type;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getMd5sum() {
                return md5sum;
            }

            public void setMd5sum(String md5sum) {
                this.md5sum = md5sum;
            }
        }

        /**
         * One component's firmware. component is the part's code ("1" MCU, "2" front lock, "3"
         * rear lock, "4" Wi-Fi, "5" camera, "6" face/palm-vein module; "-1"/"-2" the device's own
         * version shown in the list). real_subversion marks entries that name a real component.
         */
        public static class SubVersionBean implements Serializable {
            private String device_version;
            private String component;
            /**
             * False for entries that only show the device's own version, such as the "-1"/"-2"
             * components. True only for a real part.
             */
            private boolean real_subversion;
            private String need_update;
            private String subversion;
            private String url;
            private String md5sum;

            /**
             * Leaves every field null and real_subversion false, for filling through setters.
             */
            public SubVersionBean() {
            }

            /**
             * Builds a list entry without download details: url, md5sum, subversion and
             * need_update stay null.
             */
            public SubVersionBean(String device_version, String component, boolean real_subversion) {
                this.device_version = device_version;
                this.component = component;
                this.real_subversion = real_subversion;
            }

            /**
             * Chains to the three-argument constructor, then sets need_update. The result matches
             * that constructor's entry plus the flag.
             */
            public SubVersionBean(String device_version, String component, boolean real_subversion, String need_update) {
                this(device_version, component, real_subversion);
                this.need_update = need_update;
            }

            public String getDevice_version() {
                return device_version;
            }

            public void setDevice_version(String device_version) {
                this.device_version = device_version;
            }

            public String getComponent() {
                return component;
            }

            public void setComponent(String component) {
                this.component = component;
            }

            public boolean isReal_subversion() {
                return real_subversion;
            }

            public void setReal_subversion(boolean real_subversion) {
                this.real_subversion = real_subversion;
            }

            public String getNeed_update() {
                return need_update;
            }

            public void setNeed_update(String need_update) {
                this.need_update = need_update;
            }

            public String getSubversion() {
                return subversion;
            }

            public void setSubversion(String subversion) {
                this.subversion = subversion;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getMd5sum() {
                return md5sum;
            }

            public void setMd5sum(String md5sum) {
                this.md5sum = md5sum;
            }
        }
    }
}
