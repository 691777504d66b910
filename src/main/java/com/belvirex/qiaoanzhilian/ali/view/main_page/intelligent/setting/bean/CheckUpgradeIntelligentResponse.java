package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 算法升级检查: the newer package of an installed algorithm, null when the device runs the latest.
 */
public class CheckUpgradeIntelligentResponse extends NewBaseHeader {

    private AlgorithmUpgradePkgBean algorithmUpgradePkg;

    public AlgorithmUpgradePkgBean getAlgorithmUpgradePkg() {
        return algorithmUpgradePkg;
    }

    public void setAlgorithmUpgradePkg(AlgorithmUpgradePkgBean algorithmUpgradePkg) {
        this.algorithmUpgradePkg = algorithmUpgradePkg;
    }

    /**
     * What the device downloads and installs: the version, the flash and RAM it needs, the file's
     * MD5 and its address.
     */
    public static class AlgorithmUpgradePkgBean {
        private String algorithm_version;
        private String package_flash;
        private String package_ram;
        private String package_md5;
        private String download_url;

        public String getAlgorithm_version() {
            return algorithm_version;
        }

        public String getPackage_flash() {
            return package_flash;
        }

        public String getPackage_ram() {
            return package_ram;
        }

        public String getPackage_md5() {
            return package_md5;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
